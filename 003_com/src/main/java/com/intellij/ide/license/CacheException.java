package com.intellij.ide.license;

public class CacheException extends RuntimeException {
  public CacheException(ResourceCache resourceCache, Throwable cause) {
    super(cause);
  }
}
