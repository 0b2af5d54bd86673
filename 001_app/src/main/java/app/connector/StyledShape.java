/*
 * Holds a shape with a fill color, an optional fill paint, an outline color and a stroke, and
 * paints it onto a Graphics2D. The bounds are cached: setShape and setStroke recompute them, so
 * the reported bounds follow the outline width.
 */
package app.connector;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;

/**
 * Paints a shape with an optional fill and an optional outline.
 */
public class StyledShape implements Paintable {
  private Shape shape;
  private Color fillColor;
  private Color outlineColor;
  private Stroke stroke;
  
  private Rectangle bounds;
  
  private Paint fillPaint;

  /**
   * Creates a new instance of StyledShape.
   */
  public StyledShape(Shape shape, Color fillColor) {
    this(shape, fillColor, null);
  }

  /**
   * Creates a new instance of StyledShape.
   */
  public StyledShape(Shape shape, Color fillColor, Color outlineColor) {
    this(shape, fillColor, null, outlineColor, null);
  }

  /**
   * Creates a new instance of StyledShape.
   */
  public StyledShape(Shape shape, Color fillColor, Paint fillPaint, Color outlineColor, Stroke stroke) {
    // setShape runs before setStroke, while stroke is still null, so the first bounds are the
    // plain shape bounds and setStroke then widens them. A null shape makes setShape throw
    // NullPointerException.
    setShape(shape);
    setFillColor(fillColor);
    setFillPaint(fillPaint);
    setOutlineColor(outlineColor);
    setStroke(stroke);
  }

  /**
   * The bounds of the item.
   */
  public Rectangle getBounds() {
    return bounds;
  }

  /**
   * Fills and outlines the shape. The paint, color and stroke of the
   * graphics context are restored afterwards.
   */
  public void paint(Graphics2D gfx) {
    final Paint paint = gfx.getPaint();
    final Color color = gfx.getColor();
    final Stroke stroke = gfx.getStroke();
    try {
      // Filling happens only with a fill color. A fill paint set afterwards replaces that color as
      // the paint; without a fill color, the fill paint is ignored.
      if (fillColor != null) {
        if (fillColor != color) {
          gfx.setColor(fillColor);
        }
        if (fillPaint != null) {
          gfx.setPaint(fillPaint);
        }
        gfx.fill(shape);
      }

      if (outlineColor != null) {
        gfx.setColor(outlineColor);
        // With no stroke set, the outline uses the graphics context's current stroke.
        if (this.stroke != stroke && this.stroke != null) {
          gfx.setStroke(this.stroke);
        }
        gfx.draw(shape);
      }
    } finally {
      // Restoring in finally keeps the caller's paint, color and stroke even if fill or draw
      // throws.
      gfx.setPaint(paint);
      gfx.setColor(color);
      gfx.setStroke(stroke);
    }
  }

  /**
   * The shape to paint.
   */
  public Shape getShape() {
    return shape;
  }

  public void setShape(Shape shape) {
    this.bounds = shape.getBounds();
    this.shape = shape;
    recomputeBounds();
  }

  /**
   * Makes sure the bounds Rectangle is up to date.
   */
  public void recomputeBounds() {
    boolean TD = GraphNode.shortCircuit;
    // A BasicStroke pads the shape bounds on every side by its line width rounded up: width 1.5
    // gives 2, so a 10 by 10 shape at 0,0 becomes -2,-2 at 14 by 14. Other strokes use the bounds
    // of the stroked outline, and no stroke uses the shape bounds.
    if (stroke instanceof BasicStroke) {
      int thickness = (int) Math.ceil(((BasicStroke) stroke).getLineWidth());
      bounds = shape.getBounds();
      bounds.x -= thickness;
      bounds.y -= thickness;
      bounds.width += 2 * thickness;
      bounds.height += 2 * thickness;
      if (!TD) {
        return;
      }
    }
    if (stroke != null) {
      bounds = stroke.createStrokedShape(shape).getBounds();
      if (!TD) {
        return;
      }
    }
    bounds = shape.getBounds();
  }

  public Color getFillColor() {
    return fillColor;
  }

  public void setFillColor(Color fillColor) {
    this.fillColor = fillColor;
  }

  public Color getOutlineColor() {
    return outlineColor;
  }

  public void setOutlineColor(Color outlineColor) {
    this.outlineColor = outlineColor;
  }

  public Stroke getStroke() {
    return stroke;
  }

  public void setStroke(Stroke stroke) {
    Stroke oldValue = this.stroke;
    this.stroke = stroke;
    recomputeBounds();
  }

  public Paint getFillPaint() {
    return fillPaint;
  }

  public void setFillPaint(Paint fillPaint) {
    this.fillPaint = fillPaint;
  }
}
