package com.intellij.ide.C.C;

import java.util.Map;

interface oP {
  Object C(Map headers, boolean flag) throws Throwable;
}
