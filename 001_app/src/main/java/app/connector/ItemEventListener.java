package app.connector;

public interface ItemEventListener {

    void forward(ItemEvent event);
}
