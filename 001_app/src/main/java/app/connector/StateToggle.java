package app.connector;

/**
 * Implementation of the <code>Switchable</code> interface that sets the
 * selection state of a {@link GraphNode} and restores the previous state.
 */
final class StateToggle implements Switchable {
    private final GraphNode target;
    private final boolean keepState;
    private boolean savedState;

    StateToggle(GraphNode node) {
        this(node, false);
    }

    StateToggle(GraphNode node, boolean xorSelectionMode) {
        target = node;
        keepState = xorSelectionMode;
    }

    @Override
    public void enter() {
        // Records the state at entry, so exit restores the earlier state rather than a fixed
        // value.
        savedState = target.isSelected();
        target.setSelected(keepState);
    }

    @Override
    public void exit() {
        target.setSelected(savedState);
        // Graph listeners are notified after the state is restored.
        target.getGraph().getNotifier().notifyChanged(target.getGraph());
    }
}
