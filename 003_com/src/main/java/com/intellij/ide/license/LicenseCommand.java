package com.intellij.ide.license;

public interface LicenseCommand<T> {
}
