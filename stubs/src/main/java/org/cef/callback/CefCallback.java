// Stand-in for the host IDE platform's JCEF.
package org.cef.callback;

public interface CefCallback {
  void Continue();

  void cancel();
}
