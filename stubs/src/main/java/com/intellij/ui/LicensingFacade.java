// Stand-in for the host IDE platform.
package com.intellij.ui;

public class LicensingFacade {
}
