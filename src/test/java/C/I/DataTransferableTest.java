package C.I;

import org.junit.jupiter.api.Test;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DataTransferableTest {

    @Test
    void anEqualFlavourIsSupportedAndServed() throws Exception {
        fh payload = new fh();
        DataTransferable transferable = new DataTransferable(payload);
        DataFlavor equal = new DataFlavor(fh.class, "fh");

        assertTrue(transferable.isDataFlavorSupported(equal));
        assertSame(payload, transferable.getTransferData(equal));
        assertThrows(UnsupportedFlavorException.class, () -> transferable.getTransferData(DataFlavor.stringFlavor));
    }
}
