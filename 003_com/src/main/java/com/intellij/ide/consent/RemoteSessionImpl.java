package com.intellij.ide.consent;

import com.intellij.ide.license.ConsentContext;
import com.intellij.ide.license.ConsentSource;

public class RemoteSessionImpl implements ConfigStore {
  public RemoteSessionImpl(ConsentSource consentSource, ConsentContext consentContext) {
  }
}
