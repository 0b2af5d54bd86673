package app.connector;

public interface CL {
}
