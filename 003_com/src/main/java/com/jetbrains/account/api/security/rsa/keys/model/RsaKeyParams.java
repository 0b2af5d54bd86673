package com.jetbrains.account.api.security.rsa.keys.model;

import java.math.BigInteger;

public final class RsaKeyParams {
  private final boolean isPrivate;
  private final BigInteger modulus;
  private final BigInteger exponent;

  public RsaKeyParams(byte keyByte, long key, boolean isPrivate, BigInteger modulus, BigInteger exponent) {
    this.isPrivate = isPrivate;
    this.modulus = modulus;
    this.exponent = exponent;
  }
}
