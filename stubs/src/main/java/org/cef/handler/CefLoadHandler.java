// Stand-in for the host IDE platform's JCEF.
package org.cef.handler;

public interface CefLoadHandler {
  enum ErrorCode {
    ERR_NONE(0);

    private final int code;

    ErrorCode(int code) {
      this.code = code;
    }

    public static ErrorCode findByCode(int code) {
      for (ErrorCode errorCode : values()) {
        if (errorCode.code == code) return errorCode;
      }
      return null;
    }
  }
}
