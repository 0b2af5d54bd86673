package app.graph.routing;

/**
 * Whether grouped edges pay for leaving their group, and the end the group starts from.
 */
class GroupOptions {

	private final boolean penaltyEnabled;
	private final EdgeEnd endpoint;

	GroupOptions(boolean penaltyEnabled, EdgeEnd endpoint) {
		this.penaltyEnabled = penaltyEnabled;
		this.endpoint = endpoint;
	}

	boolean isPenaltyEnabled() {
		return penaltyEnabled;
	}

	EdgeEnd getEndpoint() {
		return endpoint;
	}
}
