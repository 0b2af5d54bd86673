package com.intellij.ide.C.statistics;

public interface StatisticsLogger {
}
