package com.jetbrains.codeWithMe.codec;

import java.security.cert.CertPath;
import java.security.cert.X509Certificate;

public final class ValidatedPath {
  private final X509Certificate leaf;
  private final CertPath certPath;

  public ValidatedPath(X509Certificate leaf, CertPath certPath) {
    this.leaf = leaf;
    this.certPath = certPath;
  }

  public X509Certificate getLeaf() {
    return leaf;
  }

  public CertPath getCertPath() {
    return certPath;
  }
}
