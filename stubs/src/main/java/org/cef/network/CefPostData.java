// Stand-in for the host IDE platform's JCEF.
package org.cef.network;

import java.util.Vector;

public abstract class CefPostData {
  public abstract void getElements(Vector<CefPostDataElement> elements);
}
