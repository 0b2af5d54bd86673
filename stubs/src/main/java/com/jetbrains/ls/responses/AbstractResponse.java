// Stand-in for the host IDE platform (licence-server client).
package com.jetbrains.ls.responses;

public abstract class AbstractResponse {
  private ResponseCode responseCode = ResponseCode.ERROR;
  private String message;

  public ResponseCode getResponseCode() {
    return responseCode;
  }

  public String getMessage() {
    return message;
  }
}
