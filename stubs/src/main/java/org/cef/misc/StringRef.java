// Stand-in for the host IDE platform's JCEF.
package org.cef.misc;

public class StringRef {
  private String value;

  public void set(String value) {
    this.value = value;
  }
}
