// Stand-in for the host IDE platform.
package com.intellij.internal.statistic.eventLog.events;

public class FusInputEvent {
}
