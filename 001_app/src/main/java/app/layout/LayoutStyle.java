package app.layout;

public class LayoutStyle {
}
