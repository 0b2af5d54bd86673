/*
 * Swing action whose firing calls owner.C with code 0 and owner.C(event).
 */
package C.I;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SecondAction
extends AbstractAction
{
	private final rc owner;

	SecondAction(rc owner1, String name)
	{
		super(name);
		owner = owner1;
	}

	public void actionPerformed(ActionEvent event)
	{
		owner.C((byte)0, owner.C(event));
	}
}
