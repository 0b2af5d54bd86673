package C.I;

import java.awt.Component;

class HT
{
	private Component focusOwner;

	static void C(HT owner, Component component)
	{
		owner.focusOwner = component;
	}
}
