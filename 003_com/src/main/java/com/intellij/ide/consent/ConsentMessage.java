package com.intellij.ide.consent;

import com.intellij.ide.gdpr.Consent;

public class ConsentMessage {
  public ConsentMessage(String text, long key, Consent consent) {
  }
}
