package com.intellij.ide.remote.access.model;

public interface ModelProperty {
}
