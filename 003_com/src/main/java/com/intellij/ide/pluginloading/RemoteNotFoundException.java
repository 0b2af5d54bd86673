package com.intellij.ide.pluginloading;

public class RemoteNotFoundException extends Exception {
}
