// Stand-in for the host IDE platform.
package com.intellij.ide.dnd;

import java.awt.datatransfer.Transferable;

public interface DnDNativeTarget extends DnDTarget {
  interface EventInfo {
    Transferable getTransferable();
  }
}
