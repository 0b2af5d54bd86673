package app.graph.routing;

/**
 * The group an edge is routed with.
 */
class EdgeGroupInfo {

	private final Object groupId;
	private final boolean ignored;

	EdgeGroupInfo(Object groupId, boolean ignored) {
		this.groupId = groupId;
		this.ignored = ignored;
	}

	Object getGroupId() {
		return groupId;
	}

	boolean isIgnored() {
		return ignored;
	}
}
