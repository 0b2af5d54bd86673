package com.jetbrains.account.api;

public class SignatureContext {
}
