package C.I;

import java.awt.event.ActionEvent;

class rc
{
	Object C(ActionEvent event)
	{
		return event.getSource();
	}

	void o(byte code, Object value)
	{
	}

	void C(byte code, Object value)
	{
	}
}
