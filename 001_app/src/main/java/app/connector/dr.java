package app.connector;

public interface dr {
}
