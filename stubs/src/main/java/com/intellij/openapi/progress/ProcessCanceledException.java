// Stand-in for the host IDE platform.
package com.intellij.openapi.progress;

import java.util.concurrent.CancellationException;

public class ProcessCanceledException extends CancellationException {
  public ProcessCanceledException() {
  }
}
