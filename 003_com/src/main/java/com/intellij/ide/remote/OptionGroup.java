package com.intellij.ide.remote;

public final class OptionGroup {
  private final String title;
  private final boolean expanded;
  private final Option[] options;

  public OptionGroup(String title, boolean expanded, Option[] options) {
    this.title = title;
    this.expanded = expanded;
    this.options = options;
  }
}
