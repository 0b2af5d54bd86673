package com.intellij.ide.bootstrap;

public class AccountService {
}
