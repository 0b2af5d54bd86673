package app.graph.routing;

/**
 * A change of the routing state that the cost terms are told about.
 */
class Change {
}
