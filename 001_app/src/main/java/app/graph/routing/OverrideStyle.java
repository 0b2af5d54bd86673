/*
 * Layers per-property overrides on top of a base Style for twenty-one numeric properties. Each
 * property keeps a value and a flag, and its getter chooses between the local value and the base
 * by the flag alone. Setters only ever turn flags on, so an override, once made, persists for the
 * object's lifetime. copy() builds a new instance over the same base through createInstance and
 * then carries every flag and value across, so the copy resolves each property exactly as the
 * original does.
 */
package app.graph.routing;

/**
 * Style whose values can be overridden one by one. Each getter returns the overridden value once
 * its setter has been called, and otherwise delegates to the base style.
 */
class OverrideStyle extends Style {

  /**
   * Set once by the constructor and only read afterwards. Any property without an override reads
   * through to this object on every call, so later changes to the base show up here.
   */
  private Style base;

  public OverrideStyle(Style base) {
    this.base = base;
  }

  private double opacity;
  /**
   * The flag, rather than a sentinel value, marks an override, so any double, including 0.0 or
   * NaN, counts as a real override. With base opacity 0.5, getOpacity returns 0.5 until
   * setOpacity(0.0) is called, and then returns 0.0.
   */
  private boolean hasOpacity;

  public double getOpacity() {
    // The base is consulted only while the flag is false, so a null base fails here only for
    // properties that have not been set.
    return hasOpacity ? opacity : base.getOpacity();
  }

  public void setOpacity(double opacity) {
    this.opacity = opacity;
    // No method shown resets a flag to false, so the base value cannot be restored through this
    // class once a setter has run.
    hasOpacity = true;
  }

  private double rotation;
  private boolean hasRotation;

  public double getRotation() {
    return hasRotation ? rotation : base.getRotation();
  }

  public void setRotation(double rotation) {
    this.rotation = rotation;
    // Same pattern as opacity: the value is stored and the flag is raised. Every property below
    // follows it.
    hasRotation = true;
  }

  private double offsetX;
  private boolean hasOffsetX;

  public double getOffsetX() {
    return hasOffsetX ? offsetX : base.getOffsetX();
  }

  public void setOffsetX(double offset) {
    this.offsetX = offset;
    hasOffsetX = true;
  }

  private double offsetY;
  private boolean hasOffsetY;

  public double getOffsetY() {
    return hasOffsetY ? offsetY : base.getOffsetY();
  }

  public void setOffsetY(double offset) {
    this.offsetY = offset;
    hasOffsetY = true;
  }

  private double scaleX;
  private boolean hasScaleX;

  public double getScaleX() {
    return hasScaleX ? scaleX : base.getScaleX();
  }

  public void setScaleX(double scale) {
    this.scaleX = scale;
    hasScaleX = true;
  }

  private double scaleY;
  private boolean hasScaleY;

  public double getScaleY() {
    return hasScaleY ? scaleY : base.getScaleY();
  }

  public void setScaleY(double scale) {
    this.scaleY = scale;
    hasScaleY = true;
  }

  private double skewX;
  private boolean hasSkewX;

  public double getSkewX() {
    return hasSkewX ? skewX : base.getSkewX();
  }

  public void setSkewX(double skew) {
    this.skewX = skew;
    hasSkewX = true;
  }

  private double skewY;
  private boolean hasSkewY;

  public double getSkewY() {
    return hasSkewY ? skewY : base.getSkewY();
  }

  public void setSkewY(double skew) {
    this.skewY = skew;
    hasSkewY = true;
  }

  private double pivotX;
  private boolean hasPivotX;

  public double getPivotX() {
    return hasPivotX ? pivotX : base.getPivotX();
  }

  public void setPivotX(double pivot) {
    this.pivotX = pivot;
    hasPivotX = true;
  }

  private double pivotY;
  private boolean hasPivotY;

  public double getPivotY() {
    return hasPivotY ? pivotY : base.getPivotY();
  }

  public void setPivotY(double pivot) {
    this.pivotY = pivot;
    hasPivotY = true;
  }

  private double padding;
  private boolean hasPadding;

  public double getPadding() {
    return hasPadding ? padding : base.getPadding();
  }

  public void setPadding(double padding) {
    this.padding = padding;
    hasPadding = true;
  }

  private double margin;
  private boolean hasMargin;

  public double getMargin() {
    return hasMargin ? margin : base.getMargin();
  }

  public void setMargin(double margin) {
    this.margin = margin;
    hasMargin = true;
  }

  private double borderWidth;
  private boolean hasBorderWidth;

  public double getBorderWidth() {
    return hasBorderWidth ? borderWidth : base.getBorderWidth();
  }

  public void setBorderWidth(double borderWidth) {
    this.borderWidth = borderWidth;
    hasBorderWidth = true;
  }

  private double cornerRadius;
  private boolean hasCornerRadius;

  public double getCornerRadius() {
    return hasCornerRadius ? cornerRadius : base.getCornerRadius();
  }

  public void setCornerRadius(double cornerRadius) {
    this.cornerRadius = cornerRadius;
    hasCornerRadius = true;
  }

  private double elevation;
  private boolean hasElevation;

  public double getElevation() {
    return hasElevation ? elevation : base.getElevation();
  }

  public void setElevation(double elevation) {
    this.elevation = elevation;
    hasElevation = true;
  }

  private double zoom;
  private boolean hasZoom;

  public double getZoom() {
    return hasZoom ? zoom : base.getZoom();
  }

  public void setZoom(double zoom) {
    this.zoom = zoom;
    this.hasZoom = true;
  }

  private double tilt;
  private boolean hasTilt;

  public double getTilt() {
    return hasTilt ? tilt : base.getTilt();
  }

  public void setTilt(double tilt) {
    this.tilt = tilt;
    this.hasTilt = true;
  }

  private double speed;
  private boolean hasSpeed;

  public double getSpeed() {
    return hasSpeed ? speed : base.getSpeed();
  }

  public void setSpeed(double speed) {
    this.speed = speed;
    this.hasSpeed = true;
  }

  private double weight;
  private boolean hasWeight;

  public double getWeight() {
    return hasWeight ? weight : base.getWeight();
  }

  public void setWeight(double weight) {
    this.weight = weight;
    this.hasWeight = true;
  }

  private double volume;
  private boolean hasVolume;

  public double getVolume() {
    return hasVolume ? volume : base.getVolume();
  }

  public void setVolume(double volume) {
    this.volume = volume;
    this.hasVolume = true;
  }

  private double delay;
  private boolean hasDelay;

  public double getDelay() {
    return hasDelay ? delay : base.getDelay();
  }

  public void setDelay(double delay) {
    this.delay = delay;
    this.hasDelay = true;
  }

  @Override
  public Style copy() {
    // The cast holds because createInstance returns an OverrideStyle. A subclass overriding
    // createInstance with any other Style type would make this line throw ClassCastException.
    OverrideStyle copy = (OverrideStyle)this.createInstance();
    // Style.copyFields handles whatever state Style itself declares. The override state lives in
    // this class's private fields, so it is copied explicitly below.
    Style.copyFields(this, copy);
    // Each flag must travel with its value. A copied flag without its value would make the copy
    // report 0.0, and a value without its flag would be ignored in favour of the base. A new
    // property therefore needs both assignments here, or the copy will quietly read it from the
    // base.
    copy.hasOpacity = this.hasOpacity;
    copy.hasRotation = this.hasRotation;
    copy.hasOffsetX = this.hasOffsetX;
    copy.hasOffsetY = this.hasOffsetY;
    copy.hasScaleX = this.hasScaleX;
    copy.hasScaleY = this.hasScaleY;
    copy.hasSkewX = this.hasSkewX;
    copy.hasSkewY = this.hasSkewY;
    copy.hasPivotX = this.hasPivotX;
    copy.hasPivotY = this.hasPivotY;
    copy.hasPadding = this.hasPadding;
    copy.hasMargin = this.hasMargin;
    copy.hasBorderWidth = this.hasBorderWidth;
    copy.hasCornerRadius = this.hasCornerRadius;
    copy.hasElevation = this.hasElevation;
    copy.hasZoom = this.hasZoom;
    copy.hasTilt = this.hasTilt;
    copy.hasSpeed = this.hasSpeed;
    copy.hasWeight = this.hasWeight;
    copy.hasVolume = this.hasVolume;
    copy.hasDelay = this.hasDelay;
    // Values are copied even when their flag is false. This is harmless because getters ignore
    // unflagged values.
    copy.opacity = this.opacity;
    copy.rotation = this.rotation;
    copy.offsetX = this.offsetX;
    copy.offsetY = this.offsetY;
    copy.scaleX = this.scaleX;
    copy.scaleY = this.scaleY;
    copy.skewX = this.skewX;
    copy.skewY = this.skewY;
    copy.pivotX = this.pivotX;
    copy.pivotY = this.pivotY;
    copy.padding = this.padding;
    copy.margin = this.margin;
    copy.borderWidth = this.borderWidth;
    copy.cornerRadius = this.cornerRadius;
    copy.elevation = this.elevation;
    copy.zoom = this.zoom;
    copy.tilt = this.tilt;
    copy.speed = this.speed;
    copy.weight = this.weight;
    copy.volume = this.volume;
    copy.delay = this.delay;
    return copy;
  }

  @Override
  protected Style createInstance() {
    // Passes the same base reference instead of duplicating it, so the original and the copy fall
    // back to one shared base object.
    return new OverrideStyle(this.base);
  }
}
