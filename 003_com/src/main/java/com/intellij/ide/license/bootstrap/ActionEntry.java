package com.intellij.ide.license.bootstrap;

public class ActionEntry {
  public ActionEntry(String text1, String text2) {
  }
}
