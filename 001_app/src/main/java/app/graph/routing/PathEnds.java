package app.graph.routing;

import app.reflect.Edge;
import app.reflect.EdgeInfo;
import app.reflect.LayoutGraph;

/**
 * Holds an edge together with its source and target ports and edge information.
 */
class PathEnds {
    private final LayoutGraph targetPort;

    private final LayoutGraph sourcePort;
    
    private Edge source;

    private EdgeInfo edge;

    /**
     * start is kept as the source edge and edgeInfo as the edge. The ports are final and fixed at
     * construction.
     */
    PathEnds(Edge start, LayoutGraph sp, LayoutGraph tp, EdgeInfo edgeInfo) {

        source = start;
        sourcePort = sp;
        targetPort = tp;
        edge = edgeInfo;
    }
    
	Edge getSource() {
		return this.source;
	}

	LayoutGraph getSourcePort() {
		return this.sourcePort;
	}
	
	LayoutGraph getTargetPort() {
		return this.targetPort;
	}
	
	EdgeInfo getEdge() {
		return this.edge;
	}
}
