package app.connector;

import java.util.ArrayList;
import java.util.List;

class ItemStore implements Switchable {

    private final List items = new ArrayList();

    void add(Switchable item) {
        items.add(item);
    }

    public void enter() {
        for (int i = 0; i < items.size(); i++) {
            ((Switchable) items.get(i)).enter();
        }
    }

    public void exit() {
        for (int i = items.size() - 1; i >= 0; i--) {
            ((Switchable) items.get(i)).exit();
        }
    }
}
