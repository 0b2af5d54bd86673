// Stand-in for the host IDE platform.
package com.intellij.ide.dnd;

public enum DnDAction {
  ADD, COPY, MOVE, LINK
}
