package com.intellij.ide.remote;

public interface ClickableAction extends SessionAction {
}
