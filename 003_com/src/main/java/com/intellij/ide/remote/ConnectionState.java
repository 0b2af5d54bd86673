package com.intellij.ide.remote;

public interface ConnectionState extends SessionUser {
  void performAction();
}
