// Stand-in for the host IDE platform.
package com.intellij.codeInsight.intention.impl;

import javax.swing.Icon;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.LinkedHashSet;

public class CachedIntentions {
  private final Set<IntentionActionWithTextCaching> myIntentions = new LinkedHashSet<>();
  private final Set<IntentionActionWithTextCaching> myErrorFixes = new LinkedHashSet<>();
  private final Set<IntentionActionWithTextCaching> myInspectionFixes = new LinkedHashSet<>();
  private final Set<IntentionActionWithTextCaching> myGutters = new LinkedHashSet<>();
  private final Set<IntentionActionWithTextCaching> myNotifications = new LinkedHashSet<>();

  public Set<IntentionActionWithTextCaching> getIntentions() { return myIntentions; }
  public Set<IntentionActionWithTextCaching> getErrorFixes() { return myErrorFixes; }
  public Set<IntentionActionWithTextCaching> getInspectionFixes() { return myInspectionFixes; }
  public Set<IntentionActionWithTextCaching> getGutters() { return myGutters; }
  public Set<IntentionActionWithTextCaching> getNotifications() { return myNotifications; }

  public List<IntentionActionWithTextCaching> getAllActions() {
    List<IntentionActionWithTextCaching> result = new ArrayList<>(myErrorFixes);
    result.addAll(myInspectionFixes);
    result.addAll(myIntentions);
    result.addAll(myGutters);
    result.addAll(myNotifications);
    return result;
  }

  public Icon getIcon(IntentionActionWithTextCaching value) {
    return null;
  }
}
