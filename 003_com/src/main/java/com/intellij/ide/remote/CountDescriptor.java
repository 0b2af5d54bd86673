package com.intellij.ide.remote;

public interface CountDescriptor extends ItemDescriptor {
}
