/*
 * Empty class; its type appears as an extra constructor parameter in the package.
 */
package app.graph.routing;

class RoutingConstants
{
}
