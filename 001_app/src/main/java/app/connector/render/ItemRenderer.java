package app.connector.render;

public interface ItemRenderer {
}
