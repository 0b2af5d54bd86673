// Stand-in for the host IDE platform.
package com.intellij.icons;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class AllIcons {
  public static final class Toolwindows {
    public static final Icon ToolWindowProject = new ImageIcon();
  }

  public static final class Debugger {
    public static final Icon Console = new ImageIcon();
  }

  public static final class General {
    public static final Icon BalloonError = new ImageIcon();
    public static final Icon InspectionsOK = new ImageIcon();
  }

  public static final class Actions {
    public static final Icon Preview = new ImageIcon();
  }
}
