// Stand-in for the host IDE platform.
package com.intellij.ide.projectView.impl;

import com.intellij.ide.SelectInTarget;
import com.intellij.ide.util.treeView.AbstractTreeNode;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.actionSystem.DataSink;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.ActionCallback;
import com.intellij.openapi.vfs.VirtualFile;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Icon;
import javax.swing.JComponent;
import com.intellij.ide.dnd.aware.DnDAwareTree;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public abstract class AbstractProjectViewPane implements Disposable {
  protected final Project myProject;
  protected DnDAwareTree myTree;

  protected AbstractProjectViewPane(Project project) {
    myProject = project;
  }

  public interface ProjectViewPaneWithAsyncSelect {
  }

  public abstract String getId();
  public abstract int getWeight();
  public abstract String getTitle();
  public abstract Icon getIcon();
  public abstract JComponent createComponent();
  public abstract SelectInTarget createSelectInTarget();
  public abstract ActionCallback updateFromRoot(boolean restoreExpandedPaths);
  public abstract void select(Object element, VirtualFile file, boolean requestFocus);

  public ActionCallback selectCB(Object element, VirtualFile file, boolean requestFocus) {
    select(element, file, requestFocus);
    return ActionCallback.DONE;
  }

  public boolean supportsManualOrder() { return false; }
  public boolean supportsAbbreviatePackageNames() { return true; }
  public boolean supportsCompactDirectories() { return false; }
  public boolean supportsFlattenModules() { return false; }
  public boolean supportsHideEmptyMiddlePackages() { return true; }
  public boolean supportsShowExcludedFiles() { return false; }
  public boolean supportsShowLibraryContents() { return false; }
  public boolean supportsShowModules() { return false; }
  public boolean supportsFoldersAlwaysOnTop() { return true; }
  public boolean supportsSortByType() { return true; }
  public boolean supportsSortByTime() { return true; }

  public JTree getTree() {
    return myTree;
  }

  public void uiDataSnapshot(DataSink sink) {
  }

  protected void enableDnD() {
  }

  public Object[] getSelectedUserObjects() {
    List<Object> result = new ArrayList<>();
    TreePath[] paths = myTree == null ? null : myTree.getSelectionPaths();
    if (paths != null) {
      for (TreePath path : paths) {
        Object last = path.getLastPathComponent();
        result.add(last instanceof DefaultMutableTreeNode node ? node.getUserObject() : last);
      }
    }
    return result.toArray();
  }

  public <T extends AbstractTreeNode<?>> List<T> getSelectedNodes(Class<T> nodeClass) {
    List<T> result = new ArrayList<>();
    for (Object o : getSelectedUserObjects()) if (nodeClass.isInstance(o)) result.add(nodeClass.cast(o));
    return result;
  }

  @Override
  public void dispose() {
    myTree = null;
  }
}
