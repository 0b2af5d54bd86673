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

  public static JBInsets insets(int topBottom, int leftRight) {
    return new JBInsets(topBottom, leftRight, topBottom, leftRight);
  }

  public static final class Fonts {
    public static JBFont smallFont() {
      return new JBFont(new java.awt.Font(java.awt.Font.DIALOG, java.awt.Font.PLAIN, 11));
    }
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

    public static Border empty(int topAndBottom, int leftAndRight) {
      return new EmptyBorder(topAndBottom, leftAndRight, topAndBottom, leftAndRight);
    }

    public static Border empty(java.awt.Insets insets) {
      return new EmptyBorder(insets);
    }

    public static Border emptyRight(int offset) {
      return new EmptyBorder(0, 0, 0, offset);
    }

    public static Border compound(Border outside, Border inside) {
      return new javax.swing.border.CompoundBorder(outside, inside);
    }

    public static Border customLine(java.awt.Color color, int top, int left, int bottom, int right) {
      return new javax.swing.border.MatteBorder(top, left, bottom, right, color);
    }
  }

  public static final class CurrentTheme {
    public static final class LicenseDialog {
      public static java.awt.Color getSeparatorColor() {
        return java.awt.Color.GRAY;
      }
    }

    public static final class Popup {
      public static final class Selection {
        public static final JBValue ARC = new JBValue(8);
        public static final JBValue LEFT_RIGHT_INSET = new JBValue(12);
      }
    }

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
