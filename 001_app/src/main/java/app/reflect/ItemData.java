package app.reflect;

public class ItemData {
}
