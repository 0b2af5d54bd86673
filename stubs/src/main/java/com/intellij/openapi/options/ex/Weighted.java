// Stand-in for the host IDE platform.
package com.intellij.openapi.options.ex;

public interface Weighted {
  int getWeight();
}
