package com.jetbrains.account.api;

public class CertificateStatus<T> {
  private T value;

  public CertificateStatus(long key, T value) {
    this.value = value;
  }
}
