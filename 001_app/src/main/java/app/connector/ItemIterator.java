/*
 * Walks a list of nodes and hands each one to the batch processor, pausing whenever the
 * processor's pending collection is not empty.
 */
package app.connector;

import java.util.ArrayList;

import app.reflect.Node;

final class ItemIterator implements Iterator2 {
	private final ArrayList items;
	private int index;
	private final BatchProcessor outer;

	ItemIterator(BatchProcessor processor, ArrayList list) {
		outer = processor;
		items = list;
	}

	/**
	 * Processes nodes in order while pending stays empty and returns true once the index has
	 * passed the last item. Example: with 3 items and nothing pending, all three are processed and
	 * 3 > 2 gives true. An empty list returns true at once. When GraphNode.controlFlag is set, it
	 * returns without processing anything.
	 */
	public boolean hasMore() {
		boolean flag= GraphNode.controlFlag;
		int num;
		num = items.size();
		while (index < num) {
			boolean empty = outer.pending.isEmpty();
			if (flag) {
				return (empty ? 1 : 0) > num - 1;
			}
			if (!empty) {
				break;
			}
			outer.process((Node) items.get(index));
			index++;
		}
		return index > num - 1;
	}
}
