// Stand-in for the host IDE platform.
package com.intellij.codeInsight.intention;

public interface PriorityAction {
  enum Priority { TOP, HIGH, NORMAL, LOW, BOTTOM }

  Priority getPriority();
}
