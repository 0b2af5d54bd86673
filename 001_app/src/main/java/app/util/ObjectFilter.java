package app.util;

public interface ObjectFilter {

    boolean accept(Object item);
}
