package app.graph.routing;

class PenaltyOwner {
}
