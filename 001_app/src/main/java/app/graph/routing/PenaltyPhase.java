package app.graph.routing;

/**
 * A phase that registers obstacle regions before routing and stores, per cell, the data the cost terms read.
 */
abstract class PenaltyPhase {

	private RoutingContext context;
	private ObstacleCollector obstacles;

	public void initialize(RoutingContext context, ObstacleCollector obstacles) {
		this.context = context;
		this.obstacles = obstacles;
	}

	protected RoutingContext getContext() {
		return context;
	}

	protected ObstacleCollector getObstacles() {
		return obstacles;
	}

	public abstract void addCellData(Cell cell);

	public abstract void removeCellData(Cell cell);
}
