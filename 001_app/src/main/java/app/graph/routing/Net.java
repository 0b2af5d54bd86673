package app.graph.routing;

class Net {

	final Object owner;

	Net(Object owner) {
		this.owner = owner;
	}
}
