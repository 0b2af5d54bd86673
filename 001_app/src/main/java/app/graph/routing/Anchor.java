package app.graph.routing;

/**
 * A point several transitions start from; crossings with them count once.
 */
class Anchor {
}
