// Stand-in for the host IDE platform.
package com.intellij.openapi.util;

public class ActionCallback {
  public static final ActionCallback DONE = new ActionCallback(true);
  public static final ActionCallback REJECTED = new ActionCallback().setRejected();

  private volatile boolean myRejected;

  public ActionCallback setRejected() {
    myRejected = true;
    return this;
  }

  private volatile boolean myDone;

  public ActionCallback() {
  }

  private ActionCallback(boolean done) {
    myDone = done;
  }

  public ActionCallback setDone() {
    myDone = true;
    return this;
  }

  public boolean isDone() {
    return myDone;
  }
}
