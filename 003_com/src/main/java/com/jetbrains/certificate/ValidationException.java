package com.jetbrains.certificate;

public class ValidationException extends Exception {
  public ValidationException(CertificateVerifier verifier, String message) {
    super(message);
  }
}
