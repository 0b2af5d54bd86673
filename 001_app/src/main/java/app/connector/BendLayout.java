package app.connector;

public interface BendLayout {
}
