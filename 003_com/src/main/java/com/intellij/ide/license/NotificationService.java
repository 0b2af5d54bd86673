package com.intellij.ide.license;

public interface NotificationService {
}
