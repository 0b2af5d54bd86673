package app.connector;

public class ContentView {
}
