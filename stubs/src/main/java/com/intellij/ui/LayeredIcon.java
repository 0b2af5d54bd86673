// Stand-in for the host IDE platform.
package com.intellij.ui;

import java.awt.Component;
import java.awt.Graphics;
import javax.swing.Icon;

public class LayeredIcon implements Icon {
  private final Icon[] layers;

  public LayeredIcon(int layerCount) {
    layers = new Icon[layerCount];
  }

  public void setIcon(Icon icon, int layer, int constraint) {
    layers[layer] = icon;
  }

  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    for (Icon layer : layers) {
      if (layer != null) layer.paintIcon(c, g, x, y);
    }
  }

  @Override
  public int getIconWidth() {
    int width = 0;
    for (Icon layer : layers) {
      if (layer != null) width = Math.max(width, layer.getIconWidth());
    }
    return width;
  }

  @Override
  public int getIconHeight() {
    int height = 0;
    for (Icon layer : layers) {
      if (layer != null) height = Math.max(height, layer.getIconHeight());
    }
    return height;
  }
}
