package app.base;

import app.reflect.ItemList;

public class PointList extends ItemList {

    public PointList() {
    }
}
