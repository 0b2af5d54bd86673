// Stand-in for the host IDE platform.
package com.intellij.ui.border;

import javax.swing.border.Border;

public interface NamedBorder extends Border {
  String getName();
}
