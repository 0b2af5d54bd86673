package com.jetbrains.certificate;

public class PathValidationException extends Exception {
  public PathValidationException(CertificateVerifier verifier, String message) {
    super(message);
  }
}
