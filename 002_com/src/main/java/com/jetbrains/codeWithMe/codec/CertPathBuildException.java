package com.jetbrains.codeWithMe.codec;

public class CertPathBuildException extends Exception {
  public CertPathBuildException(String message) {
    super(message);
  }

  public CertPathBuildException(String message, Throwable cause) {
    super(message, cause);
  }
}
