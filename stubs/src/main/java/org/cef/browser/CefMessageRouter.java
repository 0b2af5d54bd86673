// Stand-in for the host IDE platform's JCEF.
package org.cef.browser;

import org.cef.handler.CefMessageRouterHandler;

public abstract class CefMessageRouter {
  protected CefMessageRouter(CefMessageRouterConfig config) {
  }

  public abstract void dispose();

  public abstract boolean addHandler(CefMessageRouterHandler handler, boolean first);

  public abstract boolean removeHandler(CefMessageRouterHandler handler);

  public abstract void cancelPending(CefBrowser browser, CefMessageRouterHandler handler);

  public static class CefMessageRouterConfig {
  }
}
