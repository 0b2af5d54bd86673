// Stand-in for the host IDE platform.
package com.intellij.ide.gdpr;

public final class EndUserAgreement {
  public static Version getAcceptedVersion(String productName) {
    return Version.UNKNOWN;
  }

  public static void updateContent(String productName, String content) {
  }
}
