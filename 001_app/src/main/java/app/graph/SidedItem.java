package app.graph;

public interface SidedItem {

    Side getSide();
}
