package app.graph.routing;

import java.util.Comparator;
import app.reflect.BooleanNodeMap;

/**
 * A comparator that supplies descending order using integer keys.
 */
final class IntKeyComparator implements Comparator {

	private BooleanNodeMap keyMap;

	IntKeyComparator(final BooleanNodeMap keyMap) {
		this.keyMap = keyMap;
	}

	/**
	 * Subtracting the first key from the second sorts higher keys first.
	 */
	public int compare(final Object o1, final Object o2) {
		final NodeItem n1 = (NodeItem) o1;
		final NodeItem n2 = (NodeItem) o2;
		final int key1 = keyMap.getInt(NodeItem.keyOf(n1));
		return keyMap.getInt(NodeItem.keyOf(n2))
				- key1;
	}
}
