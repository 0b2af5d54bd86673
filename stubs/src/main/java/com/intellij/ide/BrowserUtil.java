// Stand-in for the host IDE platform.
package com.intellij.ide;

import com.intellij.openapi.diagnostic.Logger;

public final class BrowserUtil {
  public static void browse(String url) {
    Logger.getInstance(BrowserUtil.class).info("browse " + url);
  }
}
