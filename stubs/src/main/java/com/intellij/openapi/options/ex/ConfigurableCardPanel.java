// Stand-in for the host IDE platform.
package com.intellij.openapi.options.ex;

import com.intellij.openapi.options.Configurable;
import javax.swing.JComponent;

public class ConfigurableCardPanel {
  public static JComponent createConfigurableComponent(Configurable configurable) {
    return configurable == null ? null : configurable.createComponent();
  }
}
