package com.intellij.ide.C.d;

import com.intellij.internal.statistic.eventLog.events.FusInputEvent;

class I {
  I(H logger, o handler, f value, byte keyPart, String info, long key, FusInputEvent event) {
  }
}
