// Stand-in for the host IDE platform.
package com.intellij.openapi.util;

import javax.swing.Icon;

public interface Iconable {
  Icon getIcon(int flags);
}
