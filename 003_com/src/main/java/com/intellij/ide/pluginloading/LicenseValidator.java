package com.intellij.ide.pluginloading;

public interface LicenseValidator {
  boolean validate(Object candidate) throws Exception;
}
