package com.intellij.ide.consent;

import java.util.concurrent.CompletableFuture;

public class FutureCallback {
  public FutureCallback(CompletableFuture future, long key) {
  }
}
