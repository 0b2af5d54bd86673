package com.intellij.ide.remote;

public interface SessionResult<T> {
}
