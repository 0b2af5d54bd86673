// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

public interface ShortcutSet {
}
