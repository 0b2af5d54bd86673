package app.graph.routing;

import app.geom.Rectangle;

interface RectangleAccessor {

	double minX(Rectangle r);

	double maxX(Rectangle r);

	double minY(Rectangle r);

	double maxY(Rectangle r);
}
