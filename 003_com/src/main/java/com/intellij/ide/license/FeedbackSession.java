package com.intellij.ide.license;

public class FeedbackSession extends BaseSession {
}
