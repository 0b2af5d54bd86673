package layout.routing;

import app.reflect.Node;

class BranchLayoutImpl implements BranchLayout {

    BranchLayoutImpl(AbstractLayouter placer, Node root) {
    }
}
