// Stand-in for the host IDE platform.
package com.intellij.openapi.options;

public class ConfigurationException extends Exception {
  public ConfigurationException(String message) {
    super(message);
  }

  public com.intellij.openapi.util.text.HtmlChunk getMessageHtml() {
    return com.intellij.openapi.util.text.HtmlChunk.text(String.valueOf(getMessage()));
  }

  public String getTitle() {
    return "";
  }
}
