package com.intellij.ide.remote.ui.steps;

public interface StepDescriptor {
}
