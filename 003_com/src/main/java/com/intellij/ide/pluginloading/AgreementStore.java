package com.intellij.ide.pluginloading;

import com.intellij.ide.license.LicenseCommand;

public class AgreementStore {
  public AgreementStore(ItemKey item, LicenseCommand command, boolean active, long key, boolean state) {
  }

  public AgreementStore(ItemKey item, long key) {
  }

  public AgreementStore(ProductConfig config, long key) {
  }
}
