package app.graph.routing;

import app.reflect.Edge;
import app.reflect.Node;

/**
 * Holds an edge together with its source and target ports and edge information.
 */
class PathEnds {
    private final Node targetPort;

    private final Node sourcePort;
    
    private Edge source;

    private EdgeInfo edge;

    /**
     * start is kept as the source edge and edgeInfo as the edge. The ports are final and fixed at
     * construction.
     */
    PathEnds(Edge start, Node sp, Node tp, EdgeInfo edgeInfo) {

        source = start;
        sourcePort = sp;
        targetPort = tp;
        edge = edgeInfo;
    }
    
	Edge getSource() {
		return this.source;
	}

	Node getSourcePort() {
		return this.sourcePort;
	}
	
	Node getTargetPort() {
		return this.targetPort;
	}
	
	EdgeInfo getEdge() {
		return this.edge;
	}
}
