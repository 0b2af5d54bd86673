// Stand-in for the host IDE platform.
package com.intellij.codeInspection.actions;

import com.intellij.codeInsight.intention.IntentionAction;

public abstract class RunInspectionIntention implements IntentionAction {
}
