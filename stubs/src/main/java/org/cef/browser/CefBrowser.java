// Stand-in for the host IDE platform's JCEF.
package org.cef.browser;

public interface CefBrowser {
  int getIdentifier();
}
