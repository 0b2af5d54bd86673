/*
 * Empty type; GeometryFactory has a constructor that takes one and ignores it.
 */
package app.connector;

class Placeholder {
}
