package app.layout;

public class Direction {

    public static final Direction NORTH = new Direction(1);
    public static final Direction EAST = new Direction(2);
    public static final Direction SOUTH = new Direction(4);
    public static final Direction WEST = new Direction(8);
    public static final Direction ANY = new Direction(0);

    private final int value;

    private Direction(int value) {
        this.value = value;
    }

    public static Direction of(int value) {
        switch (value) {
            case 1:
                return NORTH;
            case 2:
                return EAST;
            case 4:
                return SOUTH;
            case 8:
                return WEST;
            default:
                return ANY;
        }
    }

    public int getValue() {
        return value;
    }
}
