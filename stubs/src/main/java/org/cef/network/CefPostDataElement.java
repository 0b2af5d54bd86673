// Stand-in for the host IDE platform's JCEF.
package org.cef.network;

public abstract class CefPostDataElement {
  public abstract int getBytesCount();

  public abstract int getBytes(int size, byte[] bytes);
}
