package com.intellij.ide.remote;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

final class SubmitAction extends AbstractAction {
  private final ErrorReporter reporter;

  SubmitAction(ErrorReporter reporter, String name) {
    super(name);
    this.reporter = reporter;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
  }
}
