// Stand-in for the host IDE platform (licence-server client).
package com.jetbrains.ls.responses;

public class EncodedAsset {
  private final String encoded;

  public EncodedAsset(String encoded) {
    this.encoded = encoded;
  }
}
