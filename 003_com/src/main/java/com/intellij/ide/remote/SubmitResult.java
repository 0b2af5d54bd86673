package com.intellij.ide.remote;

import com.intellij.account.model.Asset;
import com.intellij.ide.license.LicenseCommand;

final class SubmitResult {
  private final LicenseCommand source;
  private final Asset asset;

  SubmitResult(LicenseCommand source, Asset asset) {
    this.source = source;
    this.asset = asset;
  }
}
