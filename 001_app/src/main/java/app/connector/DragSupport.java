package app.connector;

class DragSupport {

    private Object dragItem;

    static Object getDragItem(DragSupport support) {
        return support.dragItem;
    }

    static Object setDragItem(DragSupport support, Object item) {
        support.dragItem = item;
        return item;
    }
}
