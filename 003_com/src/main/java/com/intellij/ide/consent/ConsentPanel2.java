package com.intellij.ide.consent;

public class ConsentPanel2 {
}
