// Stand-in for the host IDE platform's JCEF.
package org.cef.network;

import java.util.Map;
import org.cef.handler.CefLoadHandler;

public abstract class CefResponse {
  public abstract CefLoadHandler.ErrorCode getError();

  public abstract void setError(CefLoadHandler.ErrorCode errorCode);

  public abstract int getStatus();

  public abstract void setStatus(int status);

  public abstract String getStatusText();

  public abstract void setStatusText(String statusText);

  public abstract String getMimeType();

  public abstract void setMimeType(String mimeType);

  public abstract void setHeaderMap(Map<String, String> headerMap);

  public abstract void setHeaderByName(String name, String value, boolean overwrite);
}
