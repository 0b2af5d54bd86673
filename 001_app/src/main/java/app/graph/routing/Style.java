package app.graph.routing;

/**
 * The default display values; a subclass may answer some of them itself.
 */
class Style {

	public double getOpacity() {
		return 1;
	}

	public double getRotation() {
		return 0;
	}

	public double getOffsetX() {
		return 0;
	}

	public double getOffsetY() {
		return 0;
	}

	public double getScaleX() {
		return 1;
	}

	public double getScaleY() {
		return 1;
	}

	public double getSkewX() {
		return 0;
	}

	public double getSkewY() {
		return 0;
	}

	public double getPivotX() {
		return 0;
	}

	public double getPivotY() {
		return 0;
	}

	public double getPadding() {
		return 0;
	}

	public double getMargin() {
		return 0;
	}

	public double getBorderWidth() {
		return 0;
	}

	public double getCornerRadius() {
		return 0;
	}

	public double getElevation() {
		return 0;
	}

	public double getZoom() {
		return 1;
	}

	public double getTilt() {
		return 0;
	}

	public double getSpeed() {
		return 1;
	}

	public double getWeight() {
		return 1;
	}

	public double getVolume() {
		return 1;
	}

	public double getDelay() {
		return 0;
	}

	public Style copy() {
		return createInstance();
	}

	protected Style createInstance() {
		return new Style();
	}

	/**
	 * Nothing to copy: a style keeps no values of its own.
	 */
	static void copyFields(Style from, Style to) {
	}
}
