// Stand-in for the host IDE platform's JCEF.
package org.cef.browser;

public interface CefFrame {
  String getIdentifier();

  String getURL();
}
