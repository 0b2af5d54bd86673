package app.connector;

abstract class AxisBase {

    protected final double value;
    protected final Axis axis;
    protected final Object owner;

    AxisBase(double value, Axis axis, Object owner) {
        this.value = value;
        this.axis = axis;
        this.owner = owner;
    }
}
