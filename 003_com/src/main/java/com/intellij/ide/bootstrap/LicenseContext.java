package com.intellij.ide.bootstrap;

public interface LicenseContext {
}
