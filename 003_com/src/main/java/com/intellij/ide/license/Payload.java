package com.intellij.ide.license;

public class Payload {
  public Payload(long key, License2 license2, byte[] data) {
  }
}
