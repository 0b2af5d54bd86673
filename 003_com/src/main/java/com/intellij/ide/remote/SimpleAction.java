package com.intellij.ide.remote;

public interface SimpleAction extends SessionAction {
}
