package com.intellij.ide.bootstrap;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TabKeyAdapter extends KeyAdapter {
  TabKeyAdapter(InputPanel owner) {
  }

  @Override
  public void keyPressed(KeyEvent event) {
    if (ProductNotifications.isEnabled() && event.getKeyCode() != KeyEvent.VK_TAB) {
      return;
    }
    event.consume();
  }
}
