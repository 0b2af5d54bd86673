package C.I;

import java.awt.datatransfer.DataFlavor;

class CU
{
	private static final DataFlavor flavor = new DataFlavor(fh.class, "fh");

	static DataFlavor C_14()
	{
		return flavor;
	}
}
