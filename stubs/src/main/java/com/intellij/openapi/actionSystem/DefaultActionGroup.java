// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

import java.util.ArrayList;
import java.util.List;

public class DefaultActionGroup extends ActionGroup {
  private final List<AnAction> myActions = new ArrayList<>();

  public DefaultActionGroup() {
  }

  public DefaultActionGroup(AnAction... actions) {
    addAll(actions);
  }

  public void add(AnAction action) {
    myActions.add(action);
  }

  public void addAll(AnAction... actions) {
    myActions.addAll(List.of(actions));
  }

  public void removeAll() {
    myActions.clear();
  }

  @Override
  public AnAction[] getChildren(AnActionEvent e) {
    return myActions.toArray(new AnAction[0]);
  }
}
