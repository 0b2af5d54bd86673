// Stand-in for the host IDE platform.
package com.intellij.refactoring.rename.inplace;

public class InplaceRefactoring {
  private static volatile boolean showBalloonInHeadlessMode;

  public static void setShowBalloonInHeadlessMode(boolean value) {
    showBalloonInHeadlessMode = value;
  }
}
