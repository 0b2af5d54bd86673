package app.reflect;

public class ClassTable {

    private static final Object[] encodedStrings;

    private static final String[] decodedStrings;

    /**
     * Decodes the string at the index packed into the given handle, caching the result.
     * The key is six 7-bit values taken from the handle, shifted by a selected offset.
     */
    private static int decodeString(long handle, long options) {
        // The mask XORs options into bits 48 and up and also into bits 0 and up, so a wide options
        // value touches both the index and the key fields.
        long num = handle ^ (options << 48 | options);
        // The top 18 bits form the index, 0 to 262143, used in both arrays. An index past either
        // array's length throws ArrayIndexOutOfBoundsException.
        int offset = (int) (num >>> 46);
        // The cache is keyed by index alone, so a later handle with the same index but different
        // key bits gets the first decoded result.
        if (decodedStrings[offset] != null) {
            return offset;
        }
        Object chars = encodedStrings[offset];
        // A null or non-String entry returns the index with decodedStrings left null at that slot.
        if (!(chars instanceof String)) {
            return offset;
        }
        int bitmapCount = 0;
        // Bits 42 to 47 select the subtrahend; 63 falls to default. Bits 46 and 47 are shared with
        // the index.
        switch ((int) ((num >>> 42) & 63)) {
            case 0:
                bitmapCount = 37;
                break;
            case 1:
                bitmapCount = 26;
                break;
            case 2:
                bitmapCount = 57;
                break;
            case 3:
                bitmapCount = 36;
                break;
            case 4:
                bitmapCount = 9;
                break;
            case 5:
                bitmapCount = 16;
                break;
            case 6:
                bitmapCount = 4;
                break;
            case 7:
                bitmapCount = 21;
                break;
            case 8:
                bitmapCount = 55;
                break;
            case 9:
                bitmapCount = 33;
                break;
            case 10:
                bitmapCount = 56;
                break;
            case 11:
                bitmapCount = 22;
                break;
            case 12:
                bitmapCount = 20;
                break;
            case 13:
                bitmapCount = 3;
                break;
            case 14:
                bitmapCount = 6;
                break;
            case 15:
                bitmapCount = 2;
                break;
            case 16:
                bitmapCount = 15;
                break;
            case 17:
                bitmapCount = 44;
                break;
            case 18:
                bitmapCount = 53;
                break;
            case 19:
                bitmapCount = 40;
                break;
            case 20:
                bitmapCount = 25;
                break;
            case 21:
                bitmapCount = 50;
                break;
            case 22:
                bitmapCount = 24;
                break;
            case 23:
                bitmapCount = 13;
                break;
            case 24:
                bitmapCount = 14;
                break;
            case 25:
                bitmapCount = 39;
                break;
            case 26:
                bitmapCount = 11;
                break;
            case 27:
                bitmapCount = 52;
                break;
            case 28:
                bitmapCount = 63;
                break;
            case 29:
                bitmapCount = 23;
                break;
            case 30:
                bitmapCount = 35;
                break;
            case 31:
                bitmapCount = 29;
                break;
            case 32:
                bitmapCount = 47;
                break;
            case 33:
                bitmapCount = 46;
                break;
            case 34:
                bitmapCount = 7;
                break;
            case 35:
                bitmapCount = 58;
                break;
            case 36:
                bitmapCount = 34;
                break;
            case 37:
                bitmapCount = 27;
                break;
            case 38:
                bitmapCount = 30;
                break;
            case 39:
                bitmapCount = 59;
                break;
            case 40:
                bitmapCount = 12;
                break;
            case 41:
                bitmapCount = 54;
                break;
            case 42:
                bitmapCount = 0;
                break;
            case 43:
                bitmapCount = 18;
                break;
            case 44:
                bitmapCount = 41;
                break;
            case 45:
                bitmapCount = 60;
                break;
            case 46:
                bitmapCount = 31;
                break;
            case 47:
                bitmapCount = 48;
                break;
            case 48:
                bitmapCount = 38;
                break;
            case 49:
                bitmapCount = 51;
                break;
            case 50:
                bitmapCount = 45;
                break;
            case 51:
                bitmapCount = 5;
                break;
            case 52:
                bitmapCount = 61;
                break;
            case 53:
                bitmapCount = 10;
                break;
            case 54:
                bitmapCount = 32;
                break;
            case 55:
                bitmapCount = 43;
                break;
            case 56:
                bitmapCount = 17;
                break;
            case 57:
                bitmapCount = 19;
                break;
            case 58:
                bitmapCount = 8;
                break;
            case 59:
                bitmapCount = 49;
                break;
            case 60:
                bitmapCount = 28;
                break;
            case 61:
                bitmapCount = 42;
                break;
            case 62:
                bitmapCount = 62;
                break;
            default:
                bitmapCount = 1;
                break;
        }
        int count = bitmapCount;
        int[] keys = new int[6];
        for (int i = 0; i < keys.length; i++) {
            // Field i=0 is bits 35 to 41 and i=5 is bits 0 to 6. Subtraction wraps modulo 128, so
            // each key is 0 to 127; for example a field of 5 with count 9 gives 124.
            int n = (int)((num >>> ((keys.length - 1 - i) * 7)) & 0x7f) - count;
            if (n < 0) {
                n += 0x80;
            }
            keys[i] = n;
        }
        char[] real = ((String) chars).toCharArray();
        // Keys repeat every six chars. An empty string stores an empty result.
        for (int i = 0; i < real.length; i++) {
            char key = (char)keys[i % keys.length];
            // A zero key leaves this char and all later ones as stored.
            if (key == 0) {
                break;
            }
            real[i] ^= key;
        }
        // Calls are not synchronized, so two threads may both decode one slot and each write its
        // own result.
        decodedStrings[offset] = new String(real);
        return offset;
    }

}
