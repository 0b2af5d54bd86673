// Stand-in for the host IDE platform.
package com.intellij.core.internal.check;

public class StateException extends RuntimeException {
}
