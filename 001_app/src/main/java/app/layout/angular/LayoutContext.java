package app.layout.angular;

import app.reflect.ItemList;

class LayoutContext {

    private final ItemList payload = new ItemList();

    ItemList getPayload() {
        return payload;
    }
}
