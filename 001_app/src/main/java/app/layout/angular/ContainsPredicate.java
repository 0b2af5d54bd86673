/*
 * Predicate that holds for an object when the supplied map returns a non-null value for it, so
 * keys mapped to null count as absent.
 */
package app.layout.angular;

import app.data.Predicate;

import java.util.HashMap;

class ContainsPredicate extends Predicate {
    private final HashMap keys;
    private final AngularLayouter owner;

    ContainsPredicate(AngularLayouter layouter, HashMap keys) {
        this.owner = layouter;
        this.keys = keys;
    }

    public boolean getBool(Object o) {
        return keys.get(o) != null;
    }
}
