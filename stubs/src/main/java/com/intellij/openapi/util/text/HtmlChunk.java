// Stand-in for the host IDE platform.
package com.intellij.openapi.util.text;

public final class HtmlChunk {
  private final String tag;
  private final String text;

  private HtmlChunk(String tag, String text) {
    this.tag = tag;
    this.text = text;
  }

  public static HtmlChunk html() {
    return new HtmlChunk("html", "");
  }

  public static HtmlChunk text(String text) {
    return new HtmlChunk(null, text);
  }

  HtmlChunk wrap(String content) {
    return new HtmlChunk(tag, content);
  }

  @Override
  public String toString() {
    return tag == null ? text : "<" + tag + ">" + text + "</" + tag + ">";
  }
}
