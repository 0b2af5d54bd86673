/*
 * Wraps one fh value as an AWT Transferable, offered under the single flavor returned by
 * CU.C_14().
 */
package C.I;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

final class DataTransferable
implements Transferable
{
	private final fh data;

	DataTransferable(fh data1)
	{
		data = data1;
	}

	public Object getTransferData(DataFlavor flavor)
	throws UnsupportedFlavorException, IOException
	{
		// Any other flavor is rejected, so the wrapped object is returned only for the flavor that
		// getTransferDataFlavors lists.
		if (!CU.C_14().equals(flavor))
		{
			throw new UnsupportedFlavorException(flavor);
		}
		return data;
	}

	public DataFlavor[] getTransferDataFlavors()
	{
		return new DataFlavor[] { CU.C_14() };
	}

	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		return CU.C_14().equals(flavor);
	}
}
