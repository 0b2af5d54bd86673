// Stand-in for the host IDE platform.
package com.intellij.openapi.util.text;

public final class HtmlBuilder {
  private final StringBuilder content = new StringBuilder();

  public HtmlBuilder append(String text) {
    content.append(text);
    return this;
  }

  public HtmlBuilder append(HtmlChunk chunk) {
    content.append(chunk);
    return this;
  }

  public HtmlBuilder br() {
    content.append("<br/>");
    return this;
  }

  public HtmlChunk wrapWith(HtmlChunk chunk) {
    return chunk.wrap(content.toString());
  }

  @Override
  public String toString() {
    return content.toString();
  }
}
