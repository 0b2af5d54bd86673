package app.connector;

public interface LabelLayout {
}
