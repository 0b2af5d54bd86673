// Stand-in for the host IDE platform.
package com.intellij.ide.util.treeView;

import com.intellij.openapi.project.Project;

public abstract class AbstractTreeNode<T> {
  private final Project myProject;
  private final T myValue;

  protected AbstractTreeNode(Project project, T value) {
    myProject = project;
    myValue = value;
  }

  public Project getProject() {
    return myProject;
  }

  public T getValue() {
    return myValue;
  }

  public String getName() {
    return String.valueOf(myValue);
  }
}
