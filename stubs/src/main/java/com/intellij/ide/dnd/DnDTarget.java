// Stand-in for the host IDE platform.
package com.intellij.ide.dnd;

public interface DnDTarget {
}
