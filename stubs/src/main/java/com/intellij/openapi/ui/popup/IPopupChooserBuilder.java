// Stand-in for the host IDE platform.
package com.intellij.openapi.ui.popup;

public interface IPopupChooserBuilder<T> {
  JBPopup createPopup();
}
