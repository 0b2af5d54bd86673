// Stand-in for the host IDE platform.
package com.intellij.ui.content;

public interface Content {
  String getDisplayName();
}
