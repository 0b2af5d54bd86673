// Stand-in for the host IDE platform's JCEF.
package org.cef.callback;

public interface CefQueryCallback {
  void success(String response);

  void failure(int errorCode, String errorMessage);
}
