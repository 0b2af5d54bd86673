package app.connector;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Canvas panel для графа
 */
class CanvasPanel extends JPanel {

    /**
     * Графическое представление
     */
    private final GraphView graphView;

    /**
     * Constructor
     *
     * @param graphView - представление графа
     */
    CanvasPanel(GraphView graphView) {
        this.graphView = graphView;
    }

    /**
     * Компонент ничего не рисует
     *
     * @param graphics графический контекст
     */
    @Override
    protected void paintComponent(Graphics graphics) {
    }
}
