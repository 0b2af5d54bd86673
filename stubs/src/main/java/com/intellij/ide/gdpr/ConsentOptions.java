// Stand-in for the host IDE platform.
package com.intellij.ide.gdpr;

import com.intellij.openapi.util.Pair;
import java.util.List;
import java.util.function.Predicate;

public final class ConsentOptions {
  private static final ConsentOptions INSTANCE = new ConsentOptions();

  public static ConsentOptions getInstance() {
    return INSTANCE;
  }

  public static Predicate<Consent> condEAPFeedbackConsent() {
    return consent -> false;
  }

  public Pair<List<Consent>, Boolean> getConsents(Predicate<Consent> filter) {
    return Pair.create(List.of(), false);
  }
}
