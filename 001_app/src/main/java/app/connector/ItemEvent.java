package app.connector;

import java.util.EventObject;

public class ItemEvent extends EventObject {

    public ItemEvent(Object source) {
        super(source);
    }
}
