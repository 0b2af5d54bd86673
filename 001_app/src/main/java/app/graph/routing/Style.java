package app.graph.routing;

/**
 * A set of display values; a subclass may answer some of them itself.
 */
class Style {

	private double opacity = 1;
	private double rotation = 0;
	private double offsetX = 0;
	private double offsetY = 0;
	private double scaleX = 1;
	private double scaleY = 1;
	private double skewX = 0;
	private double skewY = 0;
	private double pivotX = 0;
	private double pivotY = 0;
	private double padding = 0;
	private double margin = 0;
	private double borderWidth = 0;
	private double cornerRadius = 0;
	private double elevation = 0;
	private double zoom = 1;
	private double tilt = 0;
	private double speed = 1;
	private double weight = 1;
	private double volume = 1;
	private double delay = 0;

	public double getOpacity() {
		return opacity;
	}

	public double getRotation() {
		return rotation;
	}

	public double getOffsetX() {
		return offsetX;
	}

	public double getOffsetY() {
		return offsetY;
	}

	public double getScaleX() {
		return scaleX;
	}

	public double getScaleY() {
		return scaleY;
	}

	public double getSkewX() {
		return skewX;
	}

	public double getSkewY() {
		return skewY;
	}

	public double getPivotX() {
		return pivotX;
	}

	public double getPivotY() {
		return pivotY;
	}

	public double getPadding() {
		return padding;
	}

	public double getMargin() {
		return margin;
	}

	public double getBorderWidth() {
		return borderWidth;
	}

	public double getCornerRadius() {
		return cornerRadius;
	}

	public double getElevation() {
		return elevation;
	}

	public double getZoom() {
		return zoom;
	}

	public double getTilt() {
		return tilt;
	}

	public double getSpeed() {
		return speed;
	}

	public double getWeight() {
		return weight;
	}

	public double getVolume() {
		return volume;
	}

	public double getDelay() {
		return delay;
	}

	public Style copy() {
		Style copy = createInstance();
		copyFields(this, copy);
		return copy;
	}

	protected Style createInstance() {
		return new Style();
	}

	static void copyFields(Style from, Style to) {
		to.opacity = from.opacity;
		to.rotation = from.rotation;
		to.offsetX = from.offsetX;
		to.offsetY = from.offsetY;
		to.scaleX = from.scaleX;
		to.scaleY = from.scaleY;
		to.skewX = from.skewX;
		to.skewY = from.skewY;
		to.pivotX = from.pivotX;
		to.pivotY = from.pivotY;
		to.padding = from.padding;
		to.margin = from.margin;
		to.borderWidth = from.borderWidth;
		to.cornerRadius = from.cornerRadius;
		to.elevation = from.elevation;
		to.zoom = from.zoom;
		to.tilt = from.tilt;
		to.speed = from.speed;
		to.weight = from.weight;
		to.volume = from.volume;
		to.delay = from.delay;
	}
}
