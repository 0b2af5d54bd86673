/*
 * Compares node items by the integers a key map holds for their keys.
 */
package app.graph.routing;

import java.util.Comparator;
import app.reflect.DataMap;

/**
 * A comparator that supplies descending order using integer keys.
 */
final class IntKeyComparator implements Comparator {

	private DataMap keyMap;

	IntKeyComparator(final DataMap keyMap) {
		this.keyMap = keyMap;
	}

	public int compare(final Object o1, final Object o2) {
		final NodeItem n1 = (NodeItem) o1;
		final NodeItem n2 = (NodeItem) o2;
		final int key1 = keyMap.getInt(NodeItem.keyOf(n1));
		// For example, keys 3 and 7 give 7 - 3 = 4, placing the item with key 7 first.
		return keyMap.getInt(NodeItem.keyOf(n2))
				- key1;
	}
}
