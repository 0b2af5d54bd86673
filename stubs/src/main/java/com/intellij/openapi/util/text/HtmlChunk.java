// Stand-in for the host IDE platform.
package com.intellij.openapi.util.text;

public class HtmlChunk {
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

  public static Element tag(String tag) {
    return new Element(tag, "");
  }

  public static HtmlChunk raw(String html) {
    return new HtmlChunk(null, html);
  }

  public static Element body() {
    return new Element("body", "");
  }

  public HtmlChunk wrapWith(HtmlChunk chunk) {
    return chunk.wrap(toString());
  }

  public static final class Element extends HtmlChunk {
    private Element(String tag, String text) {
      super(tag, text);
    }

    public Element addRaw(String html) {
      return new Element(super.tag, super.text + html);
    }
  }
}
