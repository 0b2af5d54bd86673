package app.connector;

public interface SelectionLayout {
}
