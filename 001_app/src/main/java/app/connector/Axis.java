package app.connector;

public class Axis {
}
