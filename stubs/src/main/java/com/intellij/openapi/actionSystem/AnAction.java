// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

public abstract class AnAction {
  public AnAction() {
  }

  public AnAction(String text) {
    getTemplatePresentation().setText(text);
  }

  private final Presentation templatePresentation = new Presentation();

  public Presentation getTemplatePresentation() {
    return templatePresentation;
  }

  public ActionUpdateThread getActionUpdateThread() {
    return ActionUpdateThread.BGT;
  }

  public void update(AnActionEvent e) {
  }

  public abstract void actionPerformed(AnActionEvent e);

  public void registerCustomShortcutSet(ShortcutSet shortcutSet, javax.swing.JComponent component) {
  }
}
