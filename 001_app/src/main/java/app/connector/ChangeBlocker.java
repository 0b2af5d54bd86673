package app.connector;

public class ChangeBlocker {
}
