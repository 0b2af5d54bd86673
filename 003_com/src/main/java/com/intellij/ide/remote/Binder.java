package com.intellij.ide.remote;

public interface Binder extends SessionUser {
}
