package app.connector;

public interface StyleLayout {
}
