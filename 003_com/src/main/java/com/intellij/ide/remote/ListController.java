package com.intellij.ide.remote;

public interface ListController extends SessionUser {
}
