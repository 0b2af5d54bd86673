package layout.routing;

import app.reflect.Node;

class BranchLayoutImpl implements BranchLayout {

    private final AbstractLayouter placer;
    private final Node root;

    BranchLayoutImpl(AbstractLayouter placer, Node root) {
        this.placer = placer;
        this.root = root;
    }

    public void before() {
    }

    public void after() {
    }
}
