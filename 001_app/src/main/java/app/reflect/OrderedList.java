package app.reflect;

import java.util.ArrayList;

public class OrderedList extends ArrayList {

    public OrderedList() {
    }
}
