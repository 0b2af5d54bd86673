// Stand-in for the host IDE platform.
package com.intellij.ide.gdpr;

public final class Consent {
}
