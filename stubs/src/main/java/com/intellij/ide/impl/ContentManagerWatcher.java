// Stand-in for the host IDE platform.
package com.intellij.ide.impl;

import com.intellij.openapi.wm.ToolWindow;
import com.intellij.ui.content.ContentManager;
import com.intellij.ui.content.ContentManagerEvent;
import com.intellij.ui.content.ContentManagerListener;

public final class ContentManagerWatcher {
  private ContentManagerWatcher() {
  }

  public static void watchContentManager(ToolWindow toolWindow, ContentManager contentManager) {
    contentManager.addContentManagerListener(new ContentManagerListener() {
      @Override
      public void contentRemoved(ContentManagerEvent event) {
        if (contentManager.getSelectedContent() == null) {
          toolWindow.hide(null);
        }
      }
    });
  }
}
