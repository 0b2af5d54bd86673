package com.intellij.ide.pluginloading;

public class RemoteFailureException extends Exception {
}
