package app.connector;

public class PathStyle {
}
