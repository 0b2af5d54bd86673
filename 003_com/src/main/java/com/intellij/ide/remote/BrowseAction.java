package com.intellij.ide.remote;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

final class BrowseAction extends AbstractAction {
  private final ErrorReporter reporter;

  BrowseAction(ErrorReporter reporter, String name) {
    super(name);
    this.reporter = reporter;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
  }
}
