package app.connector;

import java.util.ArrayList;
import java.util.List;

public class ItemEventSource {

    private final List listeners = new ArrayList();

    public void addListener(ItemEventListener listener) {
        listeners.add(listener);
    }

    static void fireEvent(ItemEventSource source, ItemEvent event) {
        Object[] current = source.listeners.toArray();
        for (int i = 0; i < current.length; i++) {
            ((ItemEventListener) current[i]).forward(event);
        }
    }
}
