package app.geom;

import java.util.ArrayList;
import java.util.List;

public class Interval {

    private final List segments = new ArrayList();

    public Interval(double value) {
        this(-Double.MAX_VALUE, Double.MAX_VALUE, value);
    }

    public Interval(double from, double to, double value) {
        segments.add(new double[]{from, to, value});
    }

    private Interval() {
    }

    private double[] segment(int i) {
        return (double[]) segments.get(i);
    }

    public double getLow() {
        double low = Double.MAX_VALUE;
        for (int i = 0; i < segments.size(); i++) {
            low = Math.min(low, segment(i)[2]);
        }
        return low;
    }

    public double getEnd() {
        double end = -Double.MAX_VALUE;
        for (int i = 0; i < segments.size(); i++) {
            end = Math.max(end, segment(i)[2]);
        }
        return end;
    }

    public double getMax() {
        return getEnd();
    }

    public double getFrom() {
        return segment(0)[0];
    }

    public double getTo() {
        return segment(segments.size() - 1)[1];
    }

    public double getCenter() {
        return (getFrom() + getTo()) / 2;
    }

    public double clampValue(double value) {
        return Math.max(value, getEnd());
    }

    public double clampValue(Interval other) {
        return Math.max(getEnd(), other.getLow());
    }

    public void set(double from, double to, double value) {
        segments.clear();
        segments.add(new double[]{from, to, value});
    }

    public void assign(double from, double to, double value) {
        set(from, to, value);
    }

    public void reset(double from, double to, double value) {
        set(from, to, value);
    }

    public void addRange(double from, double to, double value) {
        segments.add(new double[]{from, to, value});
    }

    public void raiseTo(double value) {
        for (int i = 0; i < segments.size(); i++) {
            segment(i)[2] = Math.max(segment(i)[2], value);
        }
    }

    public void setValues(int index, double from, double to) {
        segment(index)[0] = Math.min(from, to);
        segment(index)[1] = Math.max(from, to);
    }

    public void update(int index, double from, double to) {
        double[] s = segment(index);
        s[0] = Math.min(s[0], Math.min(from, to));
        s[1] = Math.max(s[1], Math.max(from, to));
        s[2] = Math.max(s[2], Math.max(from, to));
    }

    public void extendBy(double before, double after, boolean moveValue) {
        for (int i = 0; i < segments.size(); i++) {
            double[] s = segment(i);
            s[0] = s[0] == -Double.MAX_VALUE ? s[0] : s[0] - before;
            s[1] = s[1] == Double.MAX_VALUE ? s[1] : s[1] + after;
            if (moveValue) {
                s[2] += after;
            }
        }
    }

    public void setRange(double before, double after, boolean moveValue) {
        extendBy(before, after, moveValue);
    }

    public Interval copy(boolean first, boolean second) {
        Interval copy = new Interval();
        for (int i = 0; i < segments.size(); i++) {
            copy.segments.add(segment(i).clone());
        }
        return copy;
    }
}
