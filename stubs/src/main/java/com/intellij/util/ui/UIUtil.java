// Stand-in for the host IDE platform.
package com.intellij.util.ui;

import com.intellij.util.containers.JBIterable;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

public final class UIUtil {
  public static int getDisplayMnemonicIndex(String text) {
    int index = text.indexOf('&');
    if (index < 0) index = text.indexOf('_');
    return index >= 0 && index < text.length() - 1 ? index : -1;
  }

  public static String removeMnemonic(String text) {
    int index = getDisplayMnemonicIndex(text);
    return index < 0 ? text : text.substring(0, index) + text.substring(index + 1);
  }

  public static void setCursor(Component component, Cursor cursor) {
    component.setCursor(cursor);
  }

  public static void invokeLaterIfNeeded(Runnable runnable) {
    if (EventQueue.isDispatchThread()) runnable.run();
    else EventQueue.invokeLater(runnable);
  }

  public static Color toAlpha(Color color, int alpha) {
    return new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.max(0, Math.min(255, alpha)));
  }

  public static void layoutRecursively(Component component) {
    component.doLayout();
    if (component instanceof Container container) {
      for (Component child : container.getComponents()) layoutRecursively(child);
    }
  }

  public static UiTraverser uiTraverser(Component root) {
    return new UiTraverser(root);
  }

  public static final class UiTraverser {
    private final Component root;

    UiTraverser(Component root) {
      this.root = root;
    }

    public JBIterable<Component> preOrderDfsTraversal() {
      List<Component> result = new ArrayList<>();
      collect(root, result);
      return JBIterable.from(result);
    }

    private static void collect(Component component, List<Component> result) {
      result.add(component);
      if (component instanceof Container container) {
        for (Component child : container.getComponents()) collect(child, result);
      }
    }
  }

  public static Color getLabelDisabledForeground() {
    return Color.GRAY;
  }

  public static Color getListBackground() {
    return Color.WHITE;
  }

  public static Color getListBackground(boolean selected, boolean focused) {
    return selected ? new Color(0x2675BF) : Color.WHITE;
  }

  public static Color getListForeground(boolean selected, boolean focused) {
    return selected ? Color.WHITE : Color.BLACK;
  }

  public static String getCssFontDeclaration(Font font, Color fgColor, Color linkColor, String liImg) {
    return "<style>body { font-family: " + font.getFamily() + "; font-size: " + font.getSize() + "pt; }</style>";
  }
}
