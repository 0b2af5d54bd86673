package app.reflect;

import java.util.List;

public class Cursor {

    private final List items;
    private int position;

    public Cursor(List items) {
        this.items = items;
    }

    public boolean ok() {
        return position >= 0 && position < items.size();
    }

    public Object next() {
        Object item = ok() ? items.get(position) : null;
        position++;
        return item;
    }

    public void prev() {
        position--;
    }

    public void toFirst() {
        position = 0;
    }

    public int size() {
        return items.size();
    }

    public Object current() {
        return items.get(position);
    }
}
