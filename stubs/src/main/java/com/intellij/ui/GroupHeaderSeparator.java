// Stand-in for the host IDE platform.
package com.intellij.ui;

import java.awt.Insets;
import javax.swing.JComponent;

public class GroupHeaderSeparator extends JComponent {
  private String caption;
  private boolean captionCentered;
  private boolean hideLine;

  public GroupHeaderSeparator(Insets labelInsets) {
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public void setCaptionCentered(boolean captionCentered) {
    this.captionCentered = captionCentered;
  }

  public void setHideLine(boolean hideLine) {
    this.hideLine = hideLine;
  }
}
