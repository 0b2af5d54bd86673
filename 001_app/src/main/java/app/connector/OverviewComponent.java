package app.connector;

import javax.swing.JComponent;

class OverviewComponent extends JComponent {

    final GraphView view;

    OverviewComponent(GraphView view) {
        this.view = view;
        addKeyListener(new OverviewKeyHandler(this));
    }

    void panTo(double x, double y, double duration) {
        view.setCenter(x, y);
        view.updateView();
    }
}
