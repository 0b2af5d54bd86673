// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;

public class AnActionEvent {
  private final Presentation presentation;
  private final String place;
  private final Project project;

  public AnActionEvent(Presentation presentation, String place, Project project) {
    this.presentation = presentation;
    this.place = place;
    this.project = project;
  }

  public Presentation getPresentation() { return presentation; }
  public String getPlace() { return place; }
  public Project getProject() { return project; }
}
