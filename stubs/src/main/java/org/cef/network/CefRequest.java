// Stand-in for the host IDE platform's JCEF.
package org.cef.network;

import java.util.Map;

public abstract class CefRequest {
  public abstract String getURL();

  public abstract String getMethod();

  public abstract void getHeaderMap(Map<String, String> headerMap);

  public abstract CefPostData getPostData();
}
