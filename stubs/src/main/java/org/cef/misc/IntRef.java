// Stand-in for the host IDE platform's JCEF.
package org.cef.misc;

public class IntRef {
  private int value;

  public void set(int value) {
    this.value = value;
  }
}
