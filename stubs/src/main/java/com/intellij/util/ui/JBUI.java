// Stand-in for the host IDE platform.
package com.intellij.util.ui;

import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public final class JBUI {
  public static int scale(int i) {
    return i;
  }

  public static java.awt.Dimension size(int width, int height) {
    return new java.awt.Dimension(width, height);
  }

  public static final class Borders {
    public static Border empty() {
      return new EmptyBorder(0, 0, 0, 0);
    }

    public static Border empty(int top, int left, int bottom, int right) {
      return new EmptyBorder(top, left, bottom, right);
    }

    public static Border emptyTop(int offset) {
      return new EmptyBorder(offset, 0, 0, 0);
    }
  }

  public static final class CurrentTheme {
    public static final class StatusBar {
      public static final class Widget {
        public static String borderName() {
          return "StatusBar.Widget.border";
        }

        public static String iconBorderName() {
          return "StatusBar.Widget.iconBorder";
        }
      }
    }

    public static final class Validator {
      public static java.awt.Color warningBackgroundColor() {
        return new java.awt.Color(0xF5E6C3);
      }
    }

    public static final class MainToolbar {
      public static final class Dropdown {
        public static java.awt.Insets borderInsets() {
          return new java.awt.Insets(0, 0, 0, 0);
        }
      }

      public static final class Button {
        public static JBValue hoverArc() {
          return new JBValue(0);
        }
      }
    }
  }
}
