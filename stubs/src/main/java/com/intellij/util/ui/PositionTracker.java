// Stand-in for the host IDE platform.
package com.intellij.util.ui;

import com.intellij.ui.awt.RelativePoint;

import javax.swing.JComponent;
import java.awt.Component;

public abstract class PositionTracker<T> {
  private final Component myComponent;

  protected PositionTracker(Component component) {
    myComponent = component;
  }

  public final Component getComponent() {
    return myComponent;
  }

  public abstract RelativePoint recalculateLocation(T object);

  public static final class Static<T> extends PositionTracker<T> {
    private final RelativePoint myPoint;

    public Static(RelativePoint point) {
      super(point == null ? null : point.getComponent());
      myPoint = point;
    }

    @Override
    public RelativePoint recalculateLocation(T object) {
      return myPoint;
    }
  }
}
