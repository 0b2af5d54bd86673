package com.intellij.ide.consent;

public class ConsentBuilder {
  public ConsentBuilder(ConfigStore configStore, ConsentPanel2 consentPanel2, long key, String text) {
  }
}
