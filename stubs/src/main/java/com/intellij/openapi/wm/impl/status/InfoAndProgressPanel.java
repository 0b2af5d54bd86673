// Stand-in for the host IDE platform.
package com.intellij.openapi.wm.impl.status;

import com.intellij.openapi.util.Key;

public final class InfoAndProgressPanel {
  public static final Key<Object> FAKE_BALLOON = Key.create("fake_balloon");

  private InfoAndProgressPanel() {
  }
}
