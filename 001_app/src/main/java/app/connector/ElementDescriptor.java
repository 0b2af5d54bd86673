package app.connector;

public class ElementDescriptor {
}
