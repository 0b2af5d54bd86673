// Stand-in for the host IDE platform.
package com.intellij.ui.content;

public interface ContentManagerListener {
  default void contentAdded(ContentManagerEvent event) {
  }

  default void contentRemoved(ContentManagerEvent event) {
  }

  default void selectionChanged(ContentManagerEvent event) {
  }
}
