// Stand-in for the host IDE platform.
package com.intellij.ui.content;

public interface ContentManagerListener {
  default void contentRemoved(ContentManagerEvent event) {
  }
}
