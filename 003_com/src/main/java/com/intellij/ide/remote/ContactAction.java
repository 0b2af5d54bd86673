package com.intellij.ide.remote;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

final class ContactAction extends AbstractAction {
  private final ErrorReporter reporter;

  ContactAction(ErrorReporter reporter, String name) {
    super(name);
    this.reporter = reporter;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
  }
}
