/*
 * Swing action whose firing calls owner.o with code 3 and owner.C(event).
 */
package C.I;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class FirstAction
extends AbstractAction
{
	private final rc owner;

	FirstAction(rc owner1, String name)
	{
		super(name);
		owner = owner1;
	}

	public void actionPerformed(ActionEvent event)
	{
		owner.o((byte)3, owner.C(event));
	}
}
