package app.graph.routing;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class OverrideStyleTest {

    @Test
    void copyKeepsTheOverriddenValues() {
        Style base = new Style();
        OverrideStyle style = new OverrideStyle(base);
        style.setOpacity(0.25);
        style.setRotation(30);

        Style copy = style.copy();

        assertEquals(0.25, copy.getOpacity());
        assertEquals(30, copy.getRotation());
        assertEquals(base.getScaleX(), copy.getScaleX());
    }
}
