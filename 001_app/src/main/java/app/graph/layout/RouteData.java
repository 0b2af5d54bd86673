package app.graph.layout;

/**
 * What an edge routing stage keeps per edge.
 */
public class RouteData {
}
