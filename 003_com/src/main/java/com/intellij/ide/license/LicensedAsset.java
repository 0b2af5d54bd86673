package com.intellij.ide.license;

import com.intellij.account.model.Asset;

public class LicensedAsset implements Asset {
}
