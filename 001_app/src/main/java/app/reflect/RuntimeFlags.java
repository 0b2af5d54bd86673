package app.reflect;

public final class RuntimeFlags {

    public static boolean inverted = false;

    private RuntimeFlags() {
    }
}
