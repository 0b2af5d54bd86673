/*
 * Answers route iteration by forwarding to one delegate RouteFinder: a SegmentFinder normally, or
 * a Bend while limited is set. When enabled, each iterate call wraps the current delegate in a new
 * LimitedFinder that is given allowReverse. The flags allowCrossing, allowReverse and preferStart
 * are kept here and pushed into the delegate, so a rebuilt SegmentFinder starts with the current
 * values.
 */
package app.connector;

import java.util.Iterator;

final class RouteSelector implements RouteFinder {
    private final ConnectorOwner owner;
    private RouteFinder delegate;
    boolean enabled;
    boolean limited;
    boolean allowCrossing;
    boolean allowReverse;
    boolean preferStart;

    /**
     * Starts with allowCrossing on, allowReverse and preferStart off, and neither enabled nor
     * limited.
     */
    RouteSelector(ConnectorOwner e) {
        owner = e;
        allowCrossing = true;
        SegmentFinder sf = new SegmentFinder();
        sf.setPreferStart(preferStart);
        sf.setAllowCrossing(allowCrossing);
        sf.setAllowReverse(allowReverse);
        delegate = sf;
    }

    public Iterator iterate(RouteRequest rr, int kind) {
        // The wrapper is built on each call, so changes to enabled or allowReverse apply from the
        // next iteration on.
        RouteFinder d = isEnabled() ? new LimitedFinder(delegate, isAllowReverse()) : delegate;
        return d.iterate(rr, kind);
    }

    public Iterator iterateReverse(RouteRequest rr, int kind) {
        RouteFinder d = isEnabled() ? new LimitedFinder(delegate, isAllowReverse()) : delegate;
        return d.iterateReverse(rr, kind);
    }

    boolean isLimited() {
        return limited;
    }

    /**
     * Does nothing when the value is unchanged. Otherwise switching on installs a Bend and
     * switching off builds a fresh SegmentFinder from the stored flags.
     */
    void setLimited(boolean l) {
        boolean flag = GraphNode.flag;

        if (limited != l) {
            limited = l;
            if (limited) {
                Bend bend = new Bend(owner, null);
                bend.preferStart = preferStart;
                delegate = bend;
                if (!flag) return;
            }
            SegmentFinder sf = new SegmentFinder();
            sf.setPreferStart(preferStart);
            sf.setAllowCrossing(allowCrossing);
            sf.setAllowReverse(allowReverse);
            delegate = sf;
        }
    }

    boolean isAllowCrossing() {
        return allowCrossing;
    }

    /**
     * While limited the delegate is a Bend and is not told this flag; the stored value reaches the
     * SegmentFinder that is built when limited is switched off.
     */
    void setAllowCrossing(boolean b) {
        allowCrossing = b;
        if (!limited) {
            ((SegmentFinder) delegate).setAllowCrossing(allowCrossing);
        }
    }

    boolean isAllowReverse() {
        return allowReverse;
    }

    /**
     * Same forwarding rule as setAllowCrossing.
     */
    void setAllowReverse(boolean b) {
        allowReverse = b;
        if (!limited) {
            ((SegmentFinder) delegate).setAllowReverse(allowReverse);
        }
    }

    boolean isPreferStart() {
        return preferStart;
    }

    /**
     * Unlike the other two flags, preferStart also reaches the Bend while limited.
     */
    void setPreferStart(boolean b) {
        boolean flag = GraphNode.flag;

        preferStart = b;
        if (!limited) {
            ((SegmentFinder) delegate).setPreferStart(preferStart);
            if (!flag) return;
        }
        ((Bend) delegate).preferStart = preferStart;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean b) {
        enabled = b;
    }
}
