package com.intellij.ide.remote.share.model;

import com.intellij.ide.remote.ItemDescriptor;

public interface MessageDescriptor extends ItemDescriptor {
}
