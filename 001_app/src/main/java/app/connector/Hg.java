package app.connector;

public interface Hg {
}
