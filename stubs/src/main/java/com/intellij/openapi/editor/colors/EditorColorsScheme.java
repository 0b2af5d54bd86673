// Stand-in for the host IDE platform.
package com.intellij.openapi.editor.colors;

import com.intellij.openapi.editor.markup.TextAttributes;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class EditorColorsScheme {
  private final Map<TextAttributesKey, TextAttributes> myAttributes = new ConcurrentHashMap<>();

  public TextAttributes getAttributes(TextAttributesKey key) {
    return myAttributes.get(key);
  }

  public void setAttributes(TextAttributesKey key, TextAttributes attributes) {
    myAttributes.put(key, attributes);
  }

  public Set<TextAttributesKey> getAttributeKeys() {
    return myAttributes.keySet();
  }
}
