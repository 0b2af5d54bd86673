package app.connector;

public class LinePath {
}
