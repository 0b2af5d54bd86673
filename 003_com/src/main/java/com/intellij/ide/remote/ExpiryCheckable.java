package com.intellij.ide.remote;

public interface ExpiryCheckable extends SessionUser {
}
