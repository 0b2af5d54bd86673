package com.intellij.ide.pluginloading;

public class RemoteStateException extends Exception {
}
