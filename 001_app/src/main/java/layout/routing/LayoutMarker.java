/*
 * Declares an empty class with no fields, constructors or methods.
 */
package layout.routing;

class LayoutMarker
{
}
