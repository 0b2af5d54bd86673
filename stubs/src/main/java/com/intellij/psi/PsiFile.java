// Stand-in for the host IDE platform.
package com.intellij.psi;

public interface PsiFile {
  default boolean isValid() {
    return true;
  }
}
