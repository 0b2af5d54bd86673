package app.graph.routing;

/**
 * Keys of the data stored on a {@link Cell}.
 */
final class CellKeys {

	static final Object ENCLOSING_NODES = "ENCLOSING_NODES";
	static final Object LABELS = "LABELS";
	static final Object LABEL_COST_FACTORS = "LABEL_COST_FACTORS";
	static final Object SPACED_NODES = "SPACED_NODES";
	static final Object ALLOWED_NODES = "ALLOWED_NODES";
	static final Object UPPER_LINKS = "UPPER_LINKS";
	static final Object LOWER_LINKS = "LOWER_LINKS";
	static final Object NEIGHBORS = "NEIGHBORS";

	private CellKeys() {
	}
}
