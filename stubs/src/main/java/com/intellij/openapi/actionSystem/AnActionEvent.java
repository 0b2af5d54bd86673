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

  private DataContext dataContext;
  private java.awt.event.InputEvent inputEvent;

  public static AnActionEvent createEvent(DataContext dataContext, Presentation presentation, String place, ActionUiKind uiKind, java.awt.event.InputEvent event) {
    AnActionEvent result = new AnActionEvent(presentation, place, null);
    result.dataContext = dataContext;
    result.inputEvent = event;
    return result;
  }

  public DataContext getDataContext() { return dataContext; }
  public java.awt.event.InputEvent getInputEvent() { return inputEvent; }
  public ActionManager getActionManager() { return ActionManager.getInstance(); }

  public static AnActionEvent createEvent(AnAction action, DataContext dataContext, Presentation presentation, String place, ActionUiKind uiKind, java.awt.event.InputEvent event) {
    return createEvent(dataContext, presentation != null ? presentation : new Presentation(), place, uiKind, event);
  }
}
