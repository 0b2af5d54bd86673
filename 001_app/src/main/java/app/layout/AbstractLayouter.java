package app.layout;

import app.graph.LayoutGraph;
import app.layout.settings.LayoutSettings;

public abstract class AbstractLayouter {

    private boolean autoUpdate = true;
    private LayoutOptions options = new LayoutSettings();

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public boolean isAutoUpdate() {
        return autoUpdate;
    }

    public LayoutOptions getOptions() {
        return options;
    }

    public void setOptions(LayoutOptions options) {
        this.options = options;
    }

    public abstract boolean isApplicable(LayoutGraph graph);

    public abstract void placeNodes(LayoutGraph graph);

    public void doLayout(LayoutGraph graph) {
        if (!isApplicable(graph)) {
            throw new IllegalArgumentException("Layouter cannot handle the graph");
        }
        placeNodes(graph);
    }
}
