package com.intellij.ide.bootstrap;

import com.intellij.openapi.ui.DialogWrapper;

public abstract class RemoteDialogWrapper extends DialogWrapper {
}
