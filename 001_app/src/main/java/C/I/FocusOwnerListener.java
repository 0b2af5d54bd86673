/*
 * Property-change listener that, on each event, passes the manager's current permanent focus owner
 * to HT.C with the owner.
 */
package C.I;

import java.awt.KeyboardFocusManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class FocusOwnerListener
implements PropertyChangeListener
{
	private final KeyboardFocusManager manager;
	private final HT owner;

	public FocusOwnerListener(HT owner1, KeyboardFocusManager manager1)
	{
		owner = owner1;
		manager = manager1;
	}

	public void propertyChange(PropertyChangeEvent event)
	{
		// The event's values are ignored; the focus owner is read fresh from the manager.
		HT.C(owner, manager.getPermanentFocusOwner());
	}
}
