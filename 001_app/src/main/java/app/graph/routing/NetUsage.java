package app.graph.routing;

class NetUsage {

	final Net net;
	final Wire wire;
	final int trackId;
	int users;

	NetUsage(Wire wire, int trackId) {
		this.wire = wire;
		this.net = wire.getNet();
		this.trackId = trackId;
		this.users = 1;
	}
}
