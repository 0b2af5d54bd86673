// Stand-in for the host IDE platform.
package com.intellij.openapi.editor.colors;

public final class TextAttributesKey implements Comparable<TextAttributesKey> {
  private static final java.util.Map<String, TextAttributesKey> KEYS = new java.util.concurrent.ConcurrentHashMap<>();
  private final String myExternalName;

  private TextAttributesKey(String externalName) {
    myExternalName = externalName;
  }

  public static TextAttributesKey createTextAttributesKey(String externalName) {
    return KEYS.computeIfAbsent(externalName, TextAttributesKey::new);
  }

  public static TextAttributesKey find(String externalName) {
    return createTextAttributesKey(externalName);
  }

  public String getExternalName() {
    return myExternalName;
  }

  @Override
  public int compareTo(TextAttributesKey key) {
    return myExternalName.compareTo(key.myExternalName);
  }

  @Override
  public String toString() {
    return myExternalName;
  }
}
