package app.reflect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ItemList implements Iterable {

    private ItemNode head;
    private ItemNode tail;
    private int size;

    public ItemList() {
    }

    public ItemNode add(Object item) {
        ItemNode cell = new ItemNode(item);
        if (tail == null) {
            head = cell;
        } else {
            tail.next = cell;
            cell.previous = tail;
        }
        tail = cell;
        size++;
        return cell;
    }

    public ItemNode addFirst(Object item) {
        ItemNode cell = new ItemNode(item);
        if (head == null) {
            tail = cell;
        } else {
            head.previous = cell;
            cell.next = head;
        }
        head = cell;
        size++;
        return cell;
    }

    public void appendAll(ItemList other) {
        for (ItemNode c = other.head; c != null; c = c.next) {
            add(c.item);
        }
    }

    public ItemNode first() {
        return head;
    }

    public ItemNode last() {
        return tail;
    }

    public Object get(int index) {
        return cellAt(index).item;
    }

    public Object remove(int index) {
        ItemNode cell = cellAt(index);
        remove(cell);
        return cell.item;
    }

    public void remove(ItemNode cell) {
        if (cell.previous == null) {
            head = cell.next;
        } else {
            cell.previous.next = cell.next;
        }
        if (cell.next == null) {
            tail = cell.previous;
        } else {
            cell.next.previous = cell.previous;
        }
        cell.next = null;
        cell.previous = null;
        size--;
    }

    public boolean contains(Object item) {
        for (ItemNode c = head; c != null; c = c.next) {
            if (item == null ? c.item == null : item.equals(c.item)) {
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public int size() {
        return size;
    }

    public void clear() {
        head = null;
        tail = null;
        size = 0;
    }

    public Cursor cursor() {
        return new Cursor(toList());
    }

    public Iterator iterator() {
        return toList().iterator();
    }

    List toList() {
        List items = new ArrayList(size);
        for (ItemNode c = head; c != null; c = c.next) {
            items.add(c.item);
        }
        return items;
    }

    private ItemNode cellAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        ItemNode c = head;
        for (int i = 0; i < index; i++) {
            c = c.next;
        }
        return c;
    }
}
