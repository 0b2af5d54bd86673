package app.connector;

public class ConnectorOwner {
}
