// Stand-in for the host IDE platform.
package com.intellij.account.license;

import com.intellij.account.model.Asset;

public abstract class AbstractLicense implements Asset {
}
