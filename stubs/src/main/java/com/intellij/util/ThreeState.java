// Stand-in for the host IDE platform.
package com.intellij.util;

public enum ThreeState {
  YES, NO, UNSURE
}
