// Stand-in for the host IDE platform.
package com.intellij.ui.content;

import com.intellij.openapi.Disposable;

import javax.swing.JComponent;

public interface ContentManager extends Disposable {
  JComponent getComponent();

  Content getSelectedContent();

  void addContentManagerListener(ContentManagerListener listener);
}
