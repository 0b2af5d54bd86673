// Stand-in for the host IDE platform.
package com.intellij.util.text;

import java.util.HashSet;
import java.util.Set;

public class UniqueNameGenerator {
  private final Set<String> myExistingNames = new HashSet<>();

  public String generateUniqueName(String defaultName) {
    String name = defaultName;
    int i = 1;
    while (!myExistingNames.add(name)) {
      name = defaultName + i++;
    }
    return name;
  }
}
