/*
 * Consumes key presses: while SessionResult.isEnabled() is true only Tab is consumed, otherwise
 * every key press is consumed.
 */
package com.intellij.ide.bootstrap;

import com.intellij.ide.license.bootstrap.SessionResult;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TabKeyAdapter extends KeyAdapter {
  TabKeyAdapter(InputPanel owner) {
  }

  @Override
  public void keyPressed(KeyEvent event) {
    if (SessionResult.isEnabled() && event.getKeyCode() != KeyEvent.VK_TAB) {
      return;
    }
    event.consume();
  }
}
