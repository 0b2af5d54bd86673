package app.connector;

public interface Cb {
}
