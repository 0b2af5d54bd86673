// Stand-in for the host IDE platform.
package com.intellij.platform.backend.presentation;

import com.intellij.openapi.editor.markup.TextAttributes;
import java.awt.Color;
import javax.swing.Icon;

public interface TargetPresentation {
  String getPresentableText();
  String getContainerText();
  Icon getIcon();
  String getLocationText();
  Icon getLocationIcon();
  TextAttributes getPresentableTextAttributes();
  TextAttributes getContainerTextAttributes();
  Color getBackgroundColor();
}
