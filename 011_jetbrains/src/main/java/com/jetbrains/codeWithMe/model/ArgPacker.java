package com.jetbrains.codeWithMe.model;

public class ArgPacker {

    private static final Object[] encodedStrings;
    private static final String[] classNames;

    // Decodes the string at the index packed into the key (once) and returns that index.
    private static int id(long context, long key) {
        // The key is mirrored into its top 16 bits before the XOR, so it affects both the index
        // bits and the low bits. Any key bits at 48 or above overlap that copy.
        long pool_id = context ^ ((key << 48) | key);
        // The top 18 bits of the mixed value select the slot. Both arrays must hold at least that
        // many entries, or this throws ArrayIndexOutOfBoundsException.
        int id = (int)(pool_id >>> 46);
        // A filled slot means this index was already decoded, so later calls return at once
        // without decoding again.
        if (classNames[id] != null)
            return id;
        // Only String entries are decoded. Any other entry leaves the slot empty, so every call
        // reaches this check again.
        if (!(encodedStrings[id] instanceof String))
            return id;

        int i;
        // Bits 42 to 47 choose one of 64 floors. Values 0 to 62 have explicit cases, and 63 falls
        // to the default.
        switch ((int)(pool_id >>> 42) & 63) { // offset subtracted from each key part
            case 0:
                i = 37;
                break;
            case 1:
                i = 26;
                break;
            case 2:
                i = 57;
                break;
            case 3:
                i = 36;
                break;
            case 4:
                i = 9;
                break;
            case 5:
                i = 16;
                break;
            case 6:
                i = 4;
                break;
            case 7:
                i = 21;
                break;
            case 8:
                i = 55;
                break;
            case 9:
                i = 33;
                break;
            case 10:
                i = 56;
                break;
            case 11:
                i = 22;
                break;
            case 12:
                i = 20;
                break;
            case 13:
                i = 3;
                break;
            case 14:
                i = 6;
                break;
            case 15:
                i = 2;
                break;
            case 16:
                i = 15;
                break;
            case 17:
                i = 44;
                break;
            case 18:
                i = 53;
                break;
            case 19:
                i = 40;
                break;
            case 20:
                i = 25;
                break;
            case 21:
                i = 50;
                break;
            case 22:
                i = 24;
                break;
            case 23:
                i = 13;
                break;
            case 24:
                i = 14;
                break;
            case 25:
                i = 39;
                break;
            case 26:
                i = 11;
                break;
            case 27:
                i = 52;
                break;
            case 28:
                i = 63;
                break;
            case 29:
                i = 23;
                break;
            case 30:
                i = 35;
                break;
            case 31:
                i = 29;
                break;
            case 32:
                i = 47;
                break;
            case 33:
                i = 46;
                break;
            case 34:
                i = 7;
                break;
            case 35:
                i = 58;
                break;
            case 36:
                i = 34;
                break;
            case 37:
                i = 27;
                break;
            case 38:
                i = 30;
                break;
            case 39:
                i = 59;
                break;
            case 40:
                i = 12;
                break;
            case 41:
                i = 54;
                break;
            case 42:
                i = 0;
                break;
            case 43:
                i = 18;
                break;
            case 44:
                i = 41;
                break;
            case 45:
                i = 60;
                break;
            case 46:
                i = 31;
                break;
            case 47:
                i = 48;
                break;
            case 48:
                i = 38;
                break;
            case 49:
                i = 51;
                break;
            case 50:
                i = 45;
                break;
            case 51:
                i = 5;
                break;
            case 52:
                i = 61;
                break;
            case 53:
                i = 10;
                break;
            case 54:
                i = 32;
                break;
            case 55:
                i = 43;
                break;
            case 56:
                i = 17;
                break;
            case 57:
                i = 19;
                break;
            case 58:
                i = 8;
                break;
            case 59:
                i = 49;
                break;
            case 60:
                i = 28;
                break;
            case 61:
                i = 42;
                break;
            case 62:
                i = 62;
                break;
            default:
                i = 1;
                break;
        }

        // Part k reads seven bits starting at bit 7*(5-k): bits 35 to 41 for k=0, down to bits 0
        // to 6 for k=5. The floor is subtracted modulo 128. For example, a field of 10 with floor
        // 37 gives -27, which becomes 101 after adding 128.
        int floor = i;
        int[] key_pool_parts = new int[6];
        for (int k = 0; k < key_pool_parts.length; k++) {
            key_pool_parts[k] = (int)(pool_id >>> 7 * (5 - k) & 127) - floor;
            if (key_pool_parts[k] < 0)
                key_pool_parts[k] += 128;
        }
        char[] deobfuscated = ((String)encodedStrings[id]).toCharArray();
        // The six parts repeat over the characters. A part equal to zero stops the loop, so that
        // character and all after it keep their stored values.
        for (int k = 0; k < deobfuscated.length; k++) {
            int v = key_pool_parts[k % key_pool_parts.length];
            if (v == 0)
                break;
            else
                deobfuscated[k] ^= v;
        }
        // The decoded text is written to the slot that the check above reads, so each string is
        // decoded at most once.
        classNames[id] = new String(deobfuscated);
        return id;
    }
}
