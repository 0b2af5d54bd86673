// Stand-in for the host IDE platform.
package com.intellij.util;

public interface Function<Param, Result> {
  Result fun(Param param);
}
