package app.layout;

public class LayoutContext {
}
