// Stand-in for the host IDE platform: a message bundle read from the class path, giving the key when it has none.
package com.intellij;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DynamicBundle {
  private final String bundleName;

  public DynamicBundle(String bundleName) {
    this.bundleName = bundleName;
  }

  public String getMessage(String key, Object... params) {
    String pattern;
    try {
      pattern = ResourceBundle.getBundle(bundleName).getString(key);
    }
    catch (MissingResourceException e) {
      pattern = key;
    }
    return params.length == 0 ? pattern : MessageFormat.format(pattern, params);
  }
}
