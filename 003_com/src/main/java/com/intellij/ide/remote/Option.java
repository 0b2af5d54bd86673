package com.intellij.ide.remote;

import java.util.function.Consumer;

public final class Option {
  private final String text;
  private final Consumer<Object> action;

  public Option(String text, Consumer<Object> action) {
    this.text = text;
    this.action = action;
  }
}
