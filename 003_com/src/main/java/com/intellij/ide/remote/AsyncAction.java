package com.intellij.ide.remote;

import java.util.concurrent.CompletionStage;

public interface AsyncAction extends SessionAction {
  CompletionStage perform();
}
