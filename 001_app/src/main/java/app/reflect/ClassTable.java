/*
 * Holds a table of 634 slots that initEntries fills and entryIndex later turns into cached text on
 * demand. initEntries stores, for each slot, the value ReflectHelper.decodeString returns for two
 * per-slot constants and one shared 32-bit key taken from its seed. Five slots hold primitive
 * class literals instead, and their text goes straight into the cache. entryIndex takes a packed
 * handle and picks a slot from its top bits. The first time that slot holds a String, it XORs the
 * characters with six 7-bit keys drawn from the handle's low bits and caches the result. Both
 * methods share the two static arrays, so initEntries must run before entryIndex is asked for any
 * slot that should yield text.
 */
package app.reflect;

import com.intellij.ide.C.j.eg;

/**
 * Two parallel static arrays indexed by the same slot number: one keeps each slot's stored form,
 * the other caches its text. All state and methods are static and package-private, so the table is
 * used without instances.
 */
public class ClassTable {

    /**
     * Stored form of each slot as written by initEntries. It is either the object
     * ReflectHelper.decodeString returned or, for slots 2, 4, 5, 6 and 13, a primitive Class.
     * entryIndex only transforms entries that are instances of String; anything else, null
     * included, is left untouched.
     */
    static final Object[] encodedStrings;

    /**
     * Cache of text per slot. A non-null entry makes entryIndex return at once, so once a slot is
     * filled, entryIndex never changes it again, whatever key bits a later handle carries for that
     * slot.
     */
    static final String[] decodedStrings;

    static {
        // Both arrays are sized 634, so valid slots run from 0 to 633. initEntries writes exactly
        // those indices. entryIndex throws ArrayIndexOutOfBoundsException for any handle whose top
        // 18 bits, after mixing, come to 634 or more.
        encodedStrings = new Object[634];
        // Starts all null, so every slot counts as not yet decoded until entryIndex, or
        // initEntries for the five primitive slots, writes it.
        decodedStrings = new String[634];
    }

    /**
     * Decodes the string at the index packed into the given handle, caching the result.
     * The key is six 7-bit values taken from the handle, shifted by a selected offset.
     */
    static int entryIndex(long handle, long options) {
        // Mixes options into both ends of handle. The shift by 48 moves the low 16 bits of options
        // into bits 48 to 63, and the unshifted copy covers the low bits. For example, options = 1
        // flips bit 48 and bit 0: bit 2 of the slot number flips (a change of 4), and the last
        // 7-bit key field flips its lowest bit.
        long num = handle ^ (options << 48 | options);
        // The unsigned shift by 46 leaves the top 18 bits as a non-negative slot number from 0 to
        // 262143; only 0 to 633 are usable indices.
        int offset = (int) (num >>> 46);
        // Cached slots return here. This includes the five primitive slots whose text initEntries
        // pre-filled, so their Class objects in encodedStrings are never inspected.
        if (decodedStrings[offset] != null) {
            return offset;
        }
        // Read only after the cache check, so a slot's stored form is decoded at most once. If
        // initEntries has not run yet, this is null and the next test returns the index while
        // decodedStrings at that index is still null.
        Object chars = encodedStrings[offset];
        // Guards the cast to String further down. Null entries and Class entries return the index
        // unchanged and write nothing to the cache.
        if (!(chars instanceof String)) {
            return offset;
        }
        // The selector is bits 42 to 47 of the mixed value. Its top two bits are also the two
        // lowest bits of the slot number, so slot % 4 fixes which 16 selectors a given slot can
        // ever use: 0 gives selectors 0 to 15, 1 gives 16 to 31, 2 gives 32 to 47, and 3 gives 48
        // to 63.
        int bitmapCount = 0;
        // The 64 possible selectors map to 64 distinct amounts from 0 to 63. That amount is later
        // subtracted, modulo 128, from every key field.
        switch ((int) ((num >>> 42) & 63)) {
            case 0:
                // Example: selector 0 sets the amount to 37, so a field of 37 becomes a zero key
                // and a field of 36 wraps to 127.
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
                // Selector 6 gives the small amount 4: fields 0 to 3 wrap to keys 124 to 127, and
                // every field from 4 up just drops by four.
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
                // The largest amount, 63, set by selector 28. A field of 10 gives 10 - 63 = -53,
                // which wraps to 75.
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
                // An amount of 0 leaves the raw 7-bit fields as keys, so any field that is 0
                // becomes a zero key and cuts the XOR pass short at that position. Only slots with
                // slot % 4 equal to 2 can reach selector 42.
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
                // Reached only by selector 63, the one value the listed cases leave out, since the
                // mask caps the selector at 63. This amount applies only to slots with slot % 4
                // equal to 3.
                bitmapCount = 1;
                break;
        }
        // A single amount is fixed before the loop, and all six fields subtract the same value.
        int count = bitmapCount;
        // Six keys at 7 bits each use bits 0 to 41 of the mixed value, just below the selector
        // bits, so no key field overlaps the selector or the slot number.
        int[] keys = new int[6];
        for (int i = 0; i < keys.length; i++) {
            // Field i is taken from bit (5 - i) * 7 upward, so keys[0] comes from bits 35 to 41
            // and keys[5] from bits 0 to 6. Example with amount 37: a field of 100 gives 63, and a
            // field of 5 gives -32, which the next step wraps to 96.
            int n = (int)((num >>> ((keys.length - 1 - i) * 7)) & 0x7f) - count;
            // Adding 0x80 is subtraction modulo 128 and keeps every key in 0 to 127. The amount is
            // at most 63, so one addition always suffices: the worst case, 0 - 63 = -63, becomes
            // 65.
            if (n < 0) {
                n += 0x80;
            }
            keys[i] = n;
        }
        // XORs a fresh char array, so the String kept in encodedStrings stays as stored and the
        // cache receives a new String built from this copy.
        char[] real = ((String) chars).toCharArray();
        // An empty stored string skips the loop and caches an empty string.
        for (int i = 0; i < real.length; i++) {
            // Keys repeat every six characters; for example, character 7 uses keys[7 % 6] =
            // keys[1].
            char key = (char)keys[i % keys.length];
            // A zero key ends the whole pass, not just that position: every character from there
            // on, in later cycles too, is copied unchanged. With amount 37 and a top field of 37,
            // keys[0] is 0 and the cached text equals the stored string.
            if (key == 0) {
                break;
            }
            // A key in 0 to 127 only flips the low 7 bits of a char. Running the same keys over
            // the result again, stopping at the same zero key, would give back the stored string.
            real[i] ^= key;
        }
        // The cache is keyed only by slot. Once this entry is set, later handles that map to the
        // same slot get this text whatever their selector and key bits are.
        decodedStrings[offset] = new String(real);
        // Returns the slot number, not the text; callers read decodedStrings at this index, which
        // stays null when the stored form was not a String.
        return offset;
    }

    // Fills the table by decoding each entry with a key derived from the seed, and stores the primitive class literals.
    static void initEntries(long seed) {
        // The result of the chained call is XORed with seed, so changing seed changes the key
        // given to every slot. Only the low 32 bits reach the calls below, through the int casts.
        long key = eg.a(-6136083568241394092L, -6533453898782592378L, null).a(233079721301489L) ^ seed;
        // Local alias that shadows the static field; every write through it lands in
        // ClassTable.encodedStrings itself.
        Object[] encodedStrings = ClassTable.encodedStrings;
        // Each slot gets one call with two int constants written as folded subtractions, plus the
        // shared key. Here the first folds to -890227440 + 28531 = -890198909 and the second to
        // -890227440 + 22384 = -890205056.
        encodedStrings[0] = ReflectHelper.decodeString(-890227440 - -28531, -890227440 - -22384, (int) key);
        // Second arguments also come in a positive form: 890227440 - 20571 = 890206869. The (int)
        // key argument is the same in every call, so only the two constants tell the slots apart.
        encodedStrings[1] = ReflectHelper.decodeString(-890227440 - -28530, 890227440 - 20571, (int) key);
        // Slot 2 holds a Class, not a String, so entryIndex can never transform it; its text has
        // to go into decodedStrings directly, which the next statement does.
        encodedStrings[2] = boolean.class;
        // Pre-filling the cache makes entryIndex return slot 2 at its first check. If this call
        // gave null, the slot would still return early, because a Class fails the String test, but
        // its cache entry would stay null.
        decodedStrings[2] = ReflectHelper.decodeString(-890227440 - -28529, 890227440 - 22710, (int) key);
        // A (char) cast on a negative literal gives 65536 minus its magnitude: (char) -17472 is
        // 48064, so this second argument is -890227440 + 48064 = -890179376.
        encodedStrings[3] = ReflectHelper.decodeString(-890227440 - -28528, -890227440 - -(char) -17472, (int) key);
        // Slots 4, 5, 6 and 13 follow the same pattern as slot 2: a primitive Class in
        // encodedStrings and the helper's result in decodedStrings.
        encodedStrings[4] = byte.class;
        // (char) -19496 is 46040, so this second argument is 890227440 - 46040 = 890181400.
        decodedStrings[4] = ReflectHelper.decodeString(-890227440 - -28535, 890227440 - (char) -19496, (int) key);
        encodedStrings[5] = long.class;
        decodedStrings[5] = ReflectHelper.decodeString(-890227440 - -28534, -890227440 - -24263, (int) key);
        encodedStrings[6] = int.class;
        decodedStrings[6] = ReflectHelper.decodeString(-890227440 - -28533, 890227440 - 26613, (int) key);
        // From here on, each slot except 13 stores only the helper's result, and its cache entry
        // stays null until entryIndex first succeeds for it.
        encodedStrings[7] = ReflectHelper.decodeString(-890227440 - -28532, 890227440 - (char) -20235, (int) key);
        encodedStrings[8] = ReflectHelper.decodeString(-890227440 - -28539, 890227440 - 30214, (int) key);
        encodedStrings[9] = ReflectHelper.decodeString(-890227440 - -28538, 890227440 - (char) -27473, (int) key);
        encodedStrings[10] = ReflectHelper.decodeString(-890227440 - -28537, 890227440 - (char) -26222, (int) key);
        encodedStrings[11] = ReflectHelper.decodeString(-890227440 - -28536, 890227440 - 20388, (int) key);
        encodedStrings[12] = ReflectHelper.decodeString(-890227440 - -28543, -890227440 - -20409, (int) key);
        // Last of the five primitive slots. Slot 13 has 13 % 4 = 1, but because its cache is
        // pre-filled, its selector never matters.
        encodedStrings[13] = void.class;
        decodedStrings[13] = ReflectHelper.decodeString(-890227440 - -28542, 890227440 - 32116, (int) key);
        // The slot written on the left is the index entryIndex must compute to reach this value,
        // so moving a value to another index changes which handle finds it.
        encodedStrings[14] = ReflectHelper.decodeString(-890227440 - -28541, 890227440 - (char) -31502, (int) key);
        encodedStrings[15] = ReflectHelper.decodeString(-890227440 - -28540, 890227440 - (char) -20992, (int) key);
        encodedStrings[16] = ReflectHelper.decodeString(-890227440 - -28547, 890227440 - (char) -15241, (int) key);
        encodedStrings[17] = ReflectHelper.decodeString(-890227440 - -28546, -890227440 - -(char) -23027, (int) key);
        encodedStrings[18] = ReflectHelper.decodeString(-890227440 - -28545, -890227440 - -(char) -19021, (int) key);
        encodedStrings[19] = ReflectHelper.decodeString(-890227440 - -28544, -890227440 - -26606, (int) key);
        encodedStrings[20] = ReflectHelper.decodeString(-890227440 - -28551, 890227440 - (char) -24938, (int) key);
        encodedStrings[21] = ReflectHelper.decodeString(-890227440 - -28550, -890227440 - -22414, (int) key);
        encodedStrings[22] = ReflectHelper.decodeString(-890227440 - -28549, 890227440 - 24308, (int) key);
        encodedStrings[23] = ReflectHelper.decodeString(-890227440 - -28548, -890227440 - -(char) -26343, (int) key);
        encodedStrings[24] = ReflectHelper.decodeString(-890227440 - -28555, -890227440 - -(char) -20915, (int) key);
        encodedStrings[25] = ReflectHelper.decodeString(-890227440 - -28554, 890227440 - 23785, (int) key);
        encodedStrings[26] = ReflectHelper.decodeString(-890227440 - -28553, -890227440 - -32196, (int) key);
        encodedStrings[27] = ReflectHelper.decodeString(-890227440 - -28552, 890227440 - (char) -20539, (int) key);
        encodedStrings[28] = ReflectHelper.decodeString(-890227440 - -28559, 890227440 - (char) -18099, (int) key);
        encodedStrings[29] = ReflectHelper.decodeString(-890227440 - -28558, -890227440 - -(char) -26782, (int) key);
        encodedStrings[30] = ReflectHelper.decodeString(-890227440 - -28557, -890227440 - -(char) -16882, (int) key);
        encodedStrings[31] = ReflectHelper.decodeString(-890227440 - -28556, 890227440 - (char) -20529, (int) key);
        // Slot 32 has 32 % 4 = 0, so only selectors 0 to 15 can reach it. Their amounts are 37,
        // 26, 57, 36, 9, 16, 4, 21, 55, 33, 56, 22, 20, 3, 6 and 2.
        encodedStrings[32] = ReflectHelper.decodeString(-890227440 - -28563, 890227440 - 21448, (int) key);
        encodedStrings[33] = ReflectHelper.decodeString(-890227440 - -28562, -890227440 - -20229, (int) key);
        encodedStrings[34] = ReflectHelper.decodeString(-890227440 - -28561, -890227440 - -25745, (int) key);
        encodedStrings[35] = ReflectHelper.decodeString(-890227440 - -28560, 890227440 - (char) -27999, (int) key);
        encodedStrings[36] = ReflectHelper.decodeString(-890227440 - -28567, 890227440 - 20542, (int) key);
        encodedStrings[37] = ReflectHelper.decodeString(-890227440 - -28566, -890227440 - -29561, (int) key);
        encodedStrings[38] = ReflectHelper.decodeString(-890227440 - -28565, 890227440 - 31586, (int) key);
        encodedStrings[39] = ReflectHelper.decodeString(-890227440 - -28564, -890227440 - -(char) -16655, (int) key);
        encodedStrings[40] = ReflectHelper.decodeString(-890227440 - -28571, -890227440 - -(char) -29826, (int) key);
        encodedStrings[41] = ReflectHelper.decodeString(-890227440 - -28570, -890227440 - -(char) -25815, (int) key);
        encodedStrings[42] = ReflectHelper.decodeString(-890227440 - -28569, 890227440 - (char) -16498, (int) key);
        encodedStrings[43] = ReflectHelper.decodeString(-890227440 - -28568, -890227440 - -(char) -15277, (int) key);
        encodedStrings[44] = ReflectHelper.decodeString(-890227440 - -28575, 890227440 - (char) -28837, (int) key);
        encodedStrings[45] = ReflectHelper.decodeString(-890227440 - -28574, -890227440 - -(char) -32297, (int) key);
        encodedStrings[46] = ReflectHelper.decodeString(-890227440 - -28573, 890227440 - (char) -22328, (int) key);
        encodedStrings[47] = ReflectHelper.decodeString(-890227440 - -28572, 890227440 - (char) -15049, (int) key);
        encodedStrings[48] = ReflectHelper.decodeString(-890227440 - -28579, 890227440 - (char) -15615, (int) key);
        encodedStrings[49] = ReflectHelper.decodeString(-890227440 - -28578, 890227440 - 30920, (int) key);
        encodedStrings[50] = ReflectHelper.decodeString(-890227440 - -28577, 890227440 - 29120, (int) key);
        encodedStrings[51] = ReflectHelper.decodeString(-890227440 - -28576, -890227440 - -(char) -29548, (int) key);
        encodedStrings[52] = ReflectHelper.decodeString(-890227440 - -28583, 890227440 - 23500, (int) key);
        encodedStrings[53] = ReflectHelper.decodeString(-890227440 - -28582, -890227440 - -23483, (int) key);
        encodedStrings[54] = ReflectHelper.decodeString(-890227440 - -28581, 890227440 - (char) -28557, (int) key);
        encodedStrings[55] = ReflectHelper.decodeString(-890227440 - -28580, 890227440 - 25577, (int) key);
        encodedStrings[56] = ReflectHelper.decodeString(-890227440 - -28587, 890227440 - (char) -15754, (int) key);
        encodedStrings[57] = ReflectHelper.decodeString(-890227440 - -28586, -890227440 - -(char) -27642, (int) key);
        encodedStrings[58] = ReflectHelper.decodeString(-890227440 - -28585, 890227440 - (char) -32617, (int) key);
        encodedStrings[59] = ReflectHelper.decodeString(-890227440 - -28584, -890227440 - -(char) -31001, (int) key);
        encodedStrings[60] = ReflectHelper.decodeString(-890227440 - -28591, 890227440 - (char) -30094, (int) key);
        encodedStrings[61] = ReflectHelper.decodeString(-890227440 - -28590, 890227440 - 22188, (int) key);
        encodedStrings[62] = ReflectHelper.decodeString(-890227440 - -28589, -890227440 - -28490, (int) key);
        encodedStrings[63] = ReflectHelper.decodeString(-890227440 - -28588, -890227440 - -22081, (int) key);
        // (char) -15945 is 49591, so this second argument is -890227440 + 49591 = -890177849.
        encodedStrings[64] = ReflectHelper.decodeString(-890227440 - -28595, -890227440 - -28892, (int) key);
        encodedStrings[65] = ReflectHelper.decodeString(-890227440 - -28594, 890227440 - 31501, (int) key);
        encodedStrings[66] = ReflectHelper.decodeString(-890227440 - -28593, -890227440 - -(char) -18460, (int) key);
        encodedStrings[67] = ReflectHelper.decodeString(-890227440 - -28592, -890227440 - -(char) -27728, (int) key);
        encodedStrings[68] = ReflectHelper.decodeString(-890227440 - -28599, 890227440 - 19349, (int) key);
        encodedStrings[69] = ReflectHelper.decodeString(-890227440 - -28598, -890227440 - -30366, (int) key);
        encodedStrings[70] = ReflectHelper.decodeString(-890227440 - -28597, 890227440 - 22724, (int) key);
        encodedStrings[71] = ReflectHelper.decodeString(-890227440 - -28596, -890227440 - -26328, (int) key);
        encodedStrings[72] = ReflectHelper.decodeString(-890227440 - -28603, 890227440 - (char) -19803, (int) key);
        encodedStrings[73] = ReflectHelper.decodeString(-890227440 - -28602, -890227440 - -24984, (int) key);
        encodedStrings[74] = ReflectHelper.decodeString(-890227440 - -28601, 890227440 - 19358, (int) key);
        encodedStrings[75] = ReflectHelper.decodeString(-890227440 - -28600, 890227440 - (char) -19965, (int) key);
        encodedStrings[76] = ReflectHelper.decodeString(-890227440 - -28607, 890227440 - (char) -30930, (int) key);
        encodedStrings[77] = ReflectHelper.decodeString(-890227440 - -28606, 890227440 - 23536, (int) key);
        encodedStrings[78] = ReflectHelper.decodeString(-890227440 - -28605, 890227440 - 30714, (int) key);
        encodedStrings[79] = ReflectHelper.decodeString(-890227440 - -28604, -890227440 - -(char) -24973, (int) key);
        encodedStrings[80] = ReflectHelper.decodeString(-890227440 - -28611, -890227440 - -24749, (int) key);
        encodedStrings[81] = ReflectHelper.decodeString(-890227440 - -28610, -890227440 - -(char) -21190, (int) key);
        encodedStrings[82] = ReflectHelper.decodeString(-890227440 - -28609, 890227440 - (char) -20750, (int) key);
        encodedStrings[83] = ReflectHelper.decodeString(-890227440 - -28608, -890227440 - -(char) -32038, (int) key);
        encodedStrings[84] = ReflectHelper.decodeString(-890227440 - -28615, 890227440 - (char) -22044, (int) key);
        encodedStrings[85] = ReflectHelper.decodeString(-890227440 - -28614, 890227440 - 31093, (int) key);
        encodedStrings[86] = ReflectHelper.decodeString(-890227440 - -28613, -890227440 - -(char) -32195, (int) key);
        encodedStrings[87] = ReflectHelper.decodeString(-890227440 - -28612, -890227440 - -21176, (int) key);
        encodedStrings[88] = ReflectHelper.decodeString(-890227440 - -28619, 890227440 - 24061, (int) key);
        encodedStrings[89] = ReflectHelper.decodeString(-890227440 - -28618, 890227440 - (char) -32207, (int) key);
        encodedStrings[90] = ReflectHelper.decodeString(-890227440 - -28617, 890227440 - 27952, (int) key);
        encodedStrings[91] = ReflectHelper.decodeString(-890227440 - -28616, 890227440 - 29345, (int) key);
        encodedStrings[92] = ReflectHelper.decodeString(-890227440 - -28623, -890227440 - -(char) -24012, (int) key);
        encodedStrings[93] = ReflectHelper.decodeString(-890227440 - -28622, 890227440 - (char) -17506, (int) key);
        encodedStrings[94] = ReflectHelper.decodeString(-890227440 - -28621, 890227440 - (char) -25738, (int) key);
        encodedStrings[95] = ReflectHelper.decodeString(-890227440 - -28620, 890227440 - (char) -22892, (int) key);
        encodedStrings[96] = ReflectHelper.decodeString(-890227440 - -28627, -890227440 - -(char) -28246, (int) key);
        encodedStrings[97] = ReflectHelper.decodeString(-890227440 - -28626, 890227440 - (char) -24215, (int) key);
        encodedStrings[98] = ReflectHelper.decodeString(-890227440 - -28625, -890227440 - -(char) -22637, (int) key);
        // Slot 99 has 99 % 4 = 3, so it uses selectors 48 to 63. Their amounts are 38, 51, 45, 5,
        // 61, 10, 32, 43, 17, 19, 8, 49, 28, 42, 62 and, for selector 63, the default 1.
        encodedStrings[99] = ReflectHelper.decodeString(-890227440 - -28624, 890227440 - (char) -29475, (int) key);
        encodedStrings[100] = ReflectHelper.decodeString(-890227440 - -28631, -890227440 - -(char) -26919, (int) key);
        encodedStrings[101] = ReflectHelper.decodeString(-890227440 - -28630, -890227440 - -(char) -31429, (int) key);
        encodedStrings[102] = ReflectHelper.decodeString(-890227440 - -28629, -890227440 - -(char) -26718, (int) key);
        encodedStrings[103] = ReflectHelper.decodeString(-890227440 - -28628, -890227440 - -25466, (int) key);
        encodedStrings[104] = ReflectHelper.decodeString(-890227440 - -28635, -890227440 - -(char) -30438, (int) key);
        encodedStrings[105] = ReflectHelper.decodeString(-890227440 - -28634, 890227440 - 24827, (int) key);
        encodedStrings[106] = ReflectHelper.decodeString(-890227440 - -28633, 890227440 - 31401, (int) key);
        encodedStrings[107] = ReflectHelper.decodeString(-890227440 - -28632, -890227440 - -24290, (int) key);
        encodedStrings[108] = ReflectHelper.decodeString(-890227440 - -28639, -890227440 - -26096, (int) key);
        encodedStrings[109] = ReflectHelper.decodeString(-890227440 - -28638, -890227440 - -25053, (int) key);
        encodedStrings[110] = ReflectHelper.decodeString(-890227440 - -28637, 890227440 - (char) -18747, (int) key);
        encodedStrings[111] = ReflectHelper.decodeString(-890227440 - -28636, -890227440 - -(char) -27786, (int) key);
        encodedStrings[112] = ReflectHelper.decodeString(-890227440 - -28643, -890227440 - -27816, (int) key);
        encodedStrings[113] = ReflectHelper.decodeString(-890227440 - -28642, 890227440 - (char) -17650, (int) key);
        encodedStrings[114] = ReflectHelper.decodeString(-890227440 - -28641, 890227440 - 25702, (int) key);
        encodedStrings[115] = ReflectHelper.decodeString(-890227440 - -28640, -890227440 - -(char) -23195, (int) key);
        encodedStrings[116] = ReflectHelper.decodeString(-890227440 - -28647, -890227440 - -28208, (int) key);
        encodedStrings[117] = ReflectHelper.decodeString(-890227440 - -28646, -890227440 - -32546, (int) key);
        encodedStrings[118] = ReflectHelper.decodeString(-890227440 - -28645, -890227440 - -(char) -25737, (int) key);
        encodedStrings[119] = ReflectHelper.decodeString(-890227440 - -28644, 890227440 - 26334, (int) key);
        encodedStrings[120] = ReflectHelper.decodeString(-890227440 - -28651, 890227440 - (char) -24335, (int) key);
        encodedStrings[121] = ReflectHelper.decodeString(-890227440 - -28650, 890227440 - 27304, (int) key);
        encodedStrings[122] = ReflectHelper.decodeString(-890227440 - -28649, -890227440 - -29756, (int) key);
        encodedStrings[123] = ReflectHelper.decodeString(-890227440 - -28648, -890227440 - -(char) -32559, (int) key);
        encodedStrings[124] = ReflectHelper.decodeString(-890227440 - -28655, 890227440 - (char) -26165, (int) key);
        encodedStrings[125] = ReflectHelper.decodeString(-890227440 - -28654, 890227440 - 30685, (int) key);
        encodedStrings[126] = ReflectHelper.decodeString(-890227440 - -28653, -890227440 - -(char) -28653, (int) key);
        encodedStrings[127] = ReflectHelper.decodeString(-890227440 - -28652, 890227440 - 30587, (int) key);
        // For slot 128 the first argument folds to -890227440 + 28403 = -890199037, which is lower
        // than slot 127's -890198788; the constants do not rise steadily with the slot number.
        encodedStrings[128] = ReflectHelper.decodeString(-890227440 - -28403, -890227440 - -23470, (int) key);
        encodedStrings[129] = ReflectHelper.decodeString(-890227440 - -28402, 890227440 - (char) -23573, (int) key);
        encodedStrings[130] = ReflectHelper.decodeString(-890227440 - -28401, 890227440 - (char) -22287, (int) key);
        encodedStrings[131] = ReflectHelper.decodeString(-890227440 - -28400, 890227440 - 27256, (int) key);
        encodedStrings[132] = ReflectHelper.decodeString(-890227440 - -28407, -890227440 - -28622, (int) key);
        encodedStrings[133] = ReflectHelper.decodeString(-890227440 - -28406, 890227440 - (char) -20101, (int) key);
        encodedStrings[134] = ReflectHelper.decodeString(-890227440 - -28405, 890227440 - 22586, (int) key);
        encodedStrings[135] = ReflectHelper.decodeString(-890227440 - -28404, -890227440 - -(char) -22327, (int) key);
        encodedStrings[136] = ReflectHelper.decodeString(-890227440 - -28411, -890227440 - -31857, (int) key);
        encodedStrings[137] = ReflectHelper.decodeString(-890227440 - -28410, -890227440 - -26976, (int) key);
        encodedStrings[138] = ReflectHelper.decodeString(-890227440 - -28409, 890227440 - 19880, (int) key);
        encodedStrings[139] = ReflectHelper.decodeString(-890227440 - -28408, -890227440 - -(char) -21014, (int) key);
        encodedStrings[140] = ReflectHelper.decodeString(-890227440 - -28415, -890227440 - -26026, (int) key);
        encodedStrings[141] = ReflectHelper.decodeString(-890227440 - -28414, 890227440 - (char) -30085, (int) key);
        encodedStrings[142] = ReflectHelper.decodeString(-890227440 - -28413, -890227440 - -31096, (int) key);
        encodedStrings[143] = ReflectHelper.decodeString(-890227440 - -28412, 890227440 - (char) -22492, (int) key);
        encodedStrings[144] = ReflectHelper.decodeString(-890227440 - -28419, 890227440 - (char) -16682, (int) key);
        encodedStrings[145] = ReflectHelper.decodeString(-890227440 - -28418, 890227440 - (char) -21627, (int) key);
        encodedStrings[146] = ReflectHelper.decodeString(-890227440 - -28417, 890227440 - 25548, (int) key);
        encodedStrings[147] = ReflectHelper.decodeString(-890227440 - -28416, 890227440 - 23656, (int) key);
        encodedStrings[148] = ReflectHelper.decodeString(-890227440 - -28423, 890227440 - 32760, (int) key);
        encodedStrings[149] = ReflectHelper.decodeString(-890227440 - -28422, 890227440 - 27272, (int) key);
        encodedStrings[150] = ReflectHelper.decodeString(-890227440 - -28421, 890227440 - 30940, (int) key);
        encodedStrings[151] = ReflectHelper.decodeString(-890227440 - -28420, 890227440 - (char) -21949, (int) key);
        encodedStrings[152] = ReflectHelper.decodeString(-890227440 - -28427, 890227440 - (char) -19142, (int) key);
        encodedStrings[153] = ReflectHelper.decodeString(-890227440 - -28426, -890227440 - -(char) -17105, (int) key);
        encodedStrings[154] = ReflectHelper.decodeString(-890227440 - -28425, -890227440 - -(char) -19581, (int) key);
        encodedStrings[155] = ReflectHelper.decodeString(-890227440 - -28424, -890227440 - -30582, (int) key);
        encodedStrings[156] = ReflectHelper.decodeString(-890227440 - -28431, 890227440 - 27047, (int) key);
        encodedStrings[157] = ReflectHelper.decodeString(-890227440 - -28430, -890227440 - -22965, (int) key);
        encodedStrings[158] = ReflectHelper.decodeString(-890227440 - -28429, 890227440 - (char) -14878, (int) key);
        encodedStrings[159] = ReflectHelper.decodeString(-890227440 - -28428, -890227440 - -25740, (int) key);
        encodedStrings[160] = ReflectHelper.decodeString(-890227440 - -28435, -890227440 - -24358, (int) key);
        encodedStrings[161] = ReflectHelper.decodeString(-890227440 - -28434, -890227440 - -(char) -16925, (int) key);
        encodedStrings[162] = ReflectHelper.decodeString(-890227440 - -28433, 890227440 - (char) -22250, (int) key);
        encodedStrings[163] = ReflectHelper.decodeString(-890227440 - -28432, 890227440 - 21837, (int) key);
        // Each call evaluates (int) key again, but key is not reassigned inside this method, so
        // every slot receives the same 32-bit value.
        encodedStrings[164] = ReflectHelper.decodeString(-890227440 - -28439, 890227440 - (char) -32520, (int) key);
        encodedStrings[165] = ReflectHelper.decodeString(-890227440 - -28438, 890227440 - 29207, (int) key);
        encodedStrings[166] = ReflectHelper.decodeString(-890227440 - -28437, 890227440 - (char) -31954, (int) key);
        encodedStrings[167] = ReflectHelper.decodeString(-890227440 - -28436, 890227440 - 31402, (int) key);
        encodedStrings[168] = ReflectHelper.decodeString(-890227440 - -28443, 890227440 - (char) -27184, (int) key);
        encodedStrings[169] = ReflectHelper.decodeString(-890227440 - -28442, -890227440 - -26110, (int) key);
        encodedStrings[170] = ReflectHelper.decodeString(-890227440 - -28441, -890227440 - -31983, (int) key);
        encodedStrings[171] = ReflectHelper.decodeString(-890227440 - -28440, 890227440 - (char) -22895, (int) key);
        encodedStrings[172] = ReflectHelper.decodeString(-890227440 - -28447, -890227440 - -(char) -19389, (int) key);
        encodedStrings[173] = ReflectHelper.decodeString(-890227440 - -28446, 890227440 - (char) -24352, (int) key);
        encodedStrings[174] = ReflectHelper.decodeString(-890227440 - -28445, 890227440 - (char) -26054, (int) key);
        encodedStrings[175] = ReflectHelper.decodeString(-890227440 - -28444, 890227440 - (char) -18368, (int) key);
        encodedStrings[176] = ReflectHelper.decodeString(-890227440 - -28451, -890227440 - -27174, (int) key);
        encodedStrings[177] = ReflectHelper.decodeString(-890227440 - -28450, 890227440 - 31483, (int) key);
        encodedStrings[178] = ReflectHelper.decodeString(-890227440 - -28449, 890227440 - 21377, (int) key);
        encodedStrings[179] = ReflectHelper.decodeString(-890227440 - -28448, 890227440 - (char) -24363, (int) key);
        encodedStrings[180] = ReflectHelper.decodeString(-890227440 - -28455, 890227440 - (char) -24029, (int) key);
        encodedStrings[181] = ReflectHelper.decodeString(-890227440 - -28454, 890227440 - 20739, (int) key);
        encodedStrings[182] = ReflectHelper.decodeString(-890227440 - -28453, 890227440 - (char) -27395, (int) key);
        encodedStrings[183] = ReflectHelper.decodeString(-890227440 - -28452, 890227440 - 24883, (int) key);
        encodedStrings[184] = ReflectHelper.decodeString(-890227440 - -28459, -890227440 - -31952, (int) key);
        encodedStrings[185] = ReflectHelper.decodeString(-890227440 - -28458, -890227440 - -27596, (int) key);
        encodedStrings[186] = ReflectHelper.decodeString(-890227440 - -28457, -890227440 - -24695, (int) key);
        encodedStrings[187] = ReflectHelper.decodeString(-890227440 - -28456, 890227440 - (char) -25546, (int) key);
        encodedStrings[188] = ReflectHelper.decodeString(-890227440 - -28463, -890227440 - -20284, (int) key);
        encodedStrings[189] = ReflectHelper.decodeString(-890227440 - -28462, 890227440 - 31493, (int) key);
        encodedStrings[190] = ReflectHelper.decodeString(-890227440 - -28461, -890227440 - -(char) -28808, (int) key);
        encodedStrings[191] = ReflectHelper.decodeString(-890227440 - -28460, -890227440 - -22486, (int) key);
        // A second argument written without a cast folds directly: -890227440 + 21446 =
        // -890205994.
        encodedStrings[192] = ReflectHelper.decodeString(-890227440 - -28467, -890227440 - -21446, (int) key);
        encodedStrings[193] = ReflectHelper.decodeString(-890227440 - -28466, 890227440 - 28627, (int) key);
        encodedStrings[194] = ReflectHelper.decodeString(-890227440 - -28465, -890227440 - -25765, (int) key);
        encodedStrings[195] = ReflectHelper.decodeString(-890227440 - -28464, -890227440 - -(char) -21625, (int) key);
        encodedStrings[196] = ReflectHelper.decodeString(-890227440 - -28471, 890227440 - (char) -25017, (int) key);
        encodedStrings[197] = ReflectHelper.decodeString(-890227440 - -28470, 890227440 - 22889, (int) key);
        encodedStrings[198] = ReflectHelper.decodeString(-890227440 - -28469, 890227440 - (char) -28089, (int) key);
        encodedStrings[199] = ReflectHelper.decodeString(-890227440 - -28468, -890227440 - -32573, (int) key);
        encodedStrings[200] = ReflectHelper.decodeString(-890227440 - -28475, 890227440 - 23573, (int) key);
        encodedStrings[201] = ReflectHelper.decodeString(-890227440 - -28474, 890227440 - 27140, (int) key);
        encodedStrings[202] = ReflectHelper.decodeString(-890227440 - -28473, -890227440 - -(char) -13642, (int) key);
        encodedStrings[203] = ReflectHelper.decodeString(-890227440 - -28472, -890227440 - -(char) -18169, (int) key);
        encodedStrings[204] = ReflectHelper.decodeString(-890227440 - -28479, 890227440 - 21844, (int) key);
        encodedStrings[205] = ReflectHelper.decodeString(-890227440 - -28478, -890227440 - -(char) -22874, (int) key);
        encodedStrings[206] = ReflectHelper.decodeString(-890227440 - -28477, -890227440 - -23267, (int) key);
        encodedStrings[207] = ReflectHelper.decodeString(-890227440 - -28476, -890227440 - -(char) -21273, (int) key);
        encodedStrings[208] = ReflectHelper.decodeString(-890227440 - -28483, -890227440 - -22825, (int) key);
        encodedStrings[209] = ReflectHelper.decodeString(-890227440 - -28482, 890227440 - (char) -30054, (int) key);
        encodedStrings[210] = ReflectHelper.decodeString(-890227440 - -28481, 890227440 - 27273, (int) key);
        encodedStrings[211] = ReflectHelper.decodeString(-890227440 - -28480, -890227440 - -(char) -18915, (int) key);
        encodedStrings[212] = ReflectHelper.decodeString(-890227440 - -28487, -890227440 - -30003, (int) key);
        encodedStrings[213] = ReflectHelper.decodeString(-890227440 - -28486, -890227440 - -(char) -30809, (int) key);
        encodedStrings[214] = ReflectHelper.decodeString(-890227440 - -28485, 890227440 - (char) -24570, (int) key);
        encodedStrings[215] = ReflectHelper.decodeString(-890227440 - -28484, 890227440 - (char) -31466, (int) key);
        encodedStrings[216] = ReflectHelper.decodeString(-890227440 - -28491, 890227440 - 19968, (int) key);
        encodedStrings[217] = ReflectHelper.decodeString(-890227440 - -28490, -890227440 - -(char) -18296, (int) key);
        encodedStrings[218] = ReflectHelper.decodeString(-890227440 - -28489, 890227440 - (char) -26148, (int) key);
        encodedStrings[219] = ReflectHelper.decodeString(-890227440 - -28488, -890227440 - -(char) -15030, (int) key);
        encodedStrings[220] = ReflectHelper.decodeString(-890227440 - -28495, 890227440 - (char) -27696, (int) key);
        encodedStrings[221] = ReflectHelper.decodeString(-890227440 - -28494, -890227440 - -26242, (int) key);
        // Slot 222 has 222 % 4 = 2, so it uses selectors 32 to 47. Their amounts are 47, 46, 7,
        // 58, 34, 27, 30, 59, 12, 54, 0, 18, 41, 60, 31 and 48, so a zero amount is possible here.
        encodedStrings[222] = ReflectHelper.decodeString(-890227440 - -28493, -890227440 - -20226, (int) key);
        encodedStrings[223] = ReflectHelper.decodeString(-890227440 - -28492, 890227440 - 30479, (int) key);
        encodedStrings[224] = ReflectHelper.decodeString(-890227440 - -28499, 890227440 - (char) -18654, (int) key);
        encodedStrings[225] = ReflectHelper.decodeString(-890227440 - -28498, 890227440 - (char) -26228, (int) key);
        encodedStrings[226] = ReflectHelper.decodeString(-890227440 - -28497, -890227440 - -(char) -16820, (int) key);
        encodedStrings[227] = ReflectHelper.decodeString(-890227440 - -28496, 890227440 - 25062, (int) key);
        encodedStrings[228] = ReflectHelper.decodeString(-890227440 - -28503, -890227440 - -26163, (int) key);
        encodedStrings[229] = ReflectHelper.decodeString(-890227440 - -28502, -890227440 - -(char) -23483, (int) key);
        encodedStrings[230] = ReflectHelper.decodeString(-890227440 - -28501, -890227440 - -(char) -26154, (int) key);
        encodedStrings[231] = ReflectHelper.decodeString(-890227440 - -28500, -890227440 - -(char) -29272, (int) key);
        encodedStrings[232] = ReflectHelper.decodeString(-890227440 - -28507, 890227440 - (char) -17700, (int) key);
        encodedStrings[233] = ReflectHelper.decodeString(-890227440 - -28506, -890227440 - -(char) -16307, (int) key);
        encodedStrings[234] = ReflectHelper.decodeString(-890227440 - -28505, 890227440 - (char) -21050, (int) key);
        encodedStrings[235] = ReflectHelper.decodeString(-890227440 - -28504, -890227440 - -31632, (int) key);
        encodedStrings[236] = ReflectHelper.decodeString(-890227440 - -28511, -890227440 - -31322, (int) key);
        encodedStrings[237] = ReflectHelper.decodeString(-890227440 - -28510, 890227440 - 21799, (int) key);
        encodedStrings[238] = ReflectHelper.decodeString(-890227440 - -28509, -890227440 - -(char) -31114, (int) key);
        encodedStrings[239] = ReflectHelper.decodeString(-890227440 - -28508, -890227440 - -(char) -16260, (int) key);
        encodedStrings[240] = ReflectHelper.decodeString(-890227440 - -28515, -890227440 - -29672, (int) key);
        encodedStrings[241] = ReflectHelper.decodeString(-890227440 - -28514, 890227440 - 29389, (int) key);
        encodedStrings[242] = ReflectHelper.decodeString(-890227440 - -28513, 890227440 - 21362, (int) key);
        encodedStrings[243] = ReflectHelper.decodeString(-890227440 - -28512, -890227440 - -(char) -31987, (int) key);
        encodedStrings[244] = ReflectHelper.decodeString(-890227440 - -28519, -890227440 - -(char) -23401, (int) key);
        encodedStrings[245] = ReflectHelper.decodeString(-890227440 - -28518, -890227440 - -(char) -31794, (int) key);
        encodedStrings[246] = ReflectHelper.decodeString(-890227440 - -28517, -890227440 - -31672, (int) key);
        encodedStrings[247] = ReflectHelper.decodeString(-890227440 - -28516, 890227440 - 32424, (int) key);
        encodedStrings[248] = ReflectHelper.decodeString(-890227440 - -28523, -890227440 - -23753, (int) key);
        encodedStrings[249] = ReflectHelper.decodeString(-890227440 - -28522, 890227440 - 19868, (int) key);
        encodedStrings[250] = ReflectHelper.decodeString(-890227440 - -28521, -890227440 - -(char) -16186, (int) key);
        encodedStrings[251] = ReflectHelper.decodeString(-890227440 - -28520, 890227440 - 31456, (int) key);
        encodedStrings[252] = ReflectHelper.decodeString(-890227440 - -28527, 890227440 - 26315, (int) key);
        encodedStrings[253] = ReflectHelper.decodeString(-890227440 - -28526, -890227440 - -31526, (int) key);
        encodedStrings[254] = ReflectHelper.decodeString(-890227440 - -28525, 890227440 - (char) -24059, (int) key);
        encodedStrings[255] = ReflectHelper.decodeString(-890227440 - -28524, 890227440 - 24217, (int) key);
        // For slot 256 the first argument is -890227440 + 28787 = -890198653. (char) -14133 is
        // 51403, so the second is -890227440 + 51403 = -890176037.
        encodedStrings[256] = ReflectHelper.decodeString(-890227440 - -28787, -890227440 - -(char) -14133, (int) key);
        encodedStrings[257] = ReflectHelper.decodeString(-890227440 - -28786, -890227440 - -(char) -30283, (int) key);
        encodedStrings[258] = ReflectHelper.decodeString(-890227440 - -28785, -890227440 - -(char) -28402, (int) key);
        encodedStrings[259] = ReflectHelper.decodeString(-890227440 - -28784, -890227440 - -(char) -17790, (int) key);
        encodedStrings[260] = ReflectHelper.decodeString(-890227440 - -28791, 890227440 - (char) -29786, (int) key);
        encodedStrings[261] = ReflectHelper.decodeString(-890227440 - -28790, -890227440 - -26770, (int) key);
        encodedStrings[262] = ReflectHelper.decodeString(-890227440 - -28789, 890227440 - (char) -27773, (int) key);
        encodedStrings[263] = ReflectHelper.decodeString(-890227440 - -28788, 890227440 - 22853, (int) key);
        encodedStrings[264] = ReflectHelper.decodeString(-890227440 - -28795, 890227440 - (char) -20243, (int) key);
        encodedStrings[265] = ReflectHelper.decodeString(-890227440 - -28794, 890227440 - 28937, (int) key);
        encodedStrings[266] = ReflectHelper.decodeString(-890227440 - -28793, 890227440 - 23905, (int) key);
        encodedStrings[267] = ReflectHelper.decodeString(-890227440 - -28792, -890227440 - -31512, (int) key);
        encodedStrings[268] = ReflectHelper.decodeString(-890227440 - -28799, 890227440 - 20771, (int) key);
        encodedStrings[269] = ReflectHelper.decodeString(-890227440 - -28798, -890227440 - -(char) -16881, (int) key);
        encodedStrings[270] = ReflectHelper.decodeString(-890227440 - -28797, -890227440 - -(char) -29764, (int) key);
        encodedStrings[271] = ReflectHelper.decodeString(-890227440 - -28796, -890227440 - -(char) -21345, (int) key);
        encodedStrings[272] = ReflectHelper.decodeString(-890227440 - -28803, 890227440 - 30996, (int) key);
        encodedStrings[273] = ReflectHelper.decodeString(-890227440 - -28802, -890227440 - -(char) -31849, (int) key);
        encodedStrings[274] = ReflectHelper.decodeString(-890227440 - -28801, -890227440 - -(char) -30126, (int) key);
        encodedStrings[275] = ReflectHelper.decodeString(-890227440 - -28800, -890227440 - -28567, (int) key);
        encodedStrings[276] = ReflectHelper.decodeString(-890227440 - -28807, -890227440 - -28996, (int) key);
        encodedStrings[277] = ReflectHelper.decodeString(-890227440 - -28806, 890227440 - 32624, (int) key);
        encodedStrings[278] = ReflectHelper.decodeString(-890227440 - -28805, -890227440 - -(char) -23474, (int) key);
        encodedStrings[279] = ReflectHelper.decodeString(-890227440 - -28804, 890227440 - (char) -23356, (int) key);
        encodedStrings[280] = ReflectHelper.decodeString(-890227440 - -28811, -890227440 - -20335, (int) key);
        encodedStrings[281] = ReflectHelper.decodeString(-890227440 - -28810, -890227440 - -(char) -28082, (int) key);
        encodedStrings[282] = ReflectHelper.decodeString(-890227440 - -28809, -890227440 - -(char) -27462, (int) key);
        encodedStrings[283] = ReflectHelper.decodeString(-890227440 - -28808, 890227440 - 24652, (int) key);
        encodedStrings[284] = ReflectHelper.decodeString(-890227440 - -28815, -890227440 - -(char) -14685, (int) key);
        encodedStrings[285] = ReflectHelper.decodeString(-890227440 - -28814, 890227440 - 29927, (int) key);
        encodedStrings[286] = ReflectHelper.decodeString(-890227440 - -28813, 890227440 - 21935, (int) key);
        encodedStrings[287] = ReflectHelper.decodeString(-890227440 - -28812, -890227440 - -(char) -29675, (int) key);
        encodedStrings[288] = ReflectHelper.decodeString(-890227440 - -28819, -890227440 - -(char) -16381, (int) key);
        encodedStrings[289] = ReflectHelper.decodeString(-890227440 - -28818, -890227440 - -24190, (int) key);
        encodedStrings[290] = ReflectHelper.decodeString(-890227440 - -28817, 890227440 - (char) -23989, (int) key);
        encodedStrings[291] = ReflectHelper.decodeString(-890227440 - -28816, -890227440 - -(char) -20716, (int) key);
        encodedStrings[292] = ReflectHelper.decodeString(-890227440 - -28823, 890227440 - 31997, (int) key);
        encodedStrings[293] = ReflectHelper.decodeString(-890227440 - -28822, -890227440 - -(char) -16854, (int) key);
        encodedStrings[294] = ReflectHelper.decodeString(-890227440 - -28821, 890227440 - (char) -15227, (int) key);
        encodedStrings[295] = ReflectHelper.decodeString(-890227440 - -28820, -890227440 - -(char) -18266, (int) key);
        encodedStrings[296] = ReflectHelper.decodeString(-890227440 - -28827, -890227440 - -22760, (int) key);
        // Slot 297 has 297 % 4 = 1, so it uses selectors 16 to 31. Their amounts are 15, 44, 53,
        // 40, 25, 50, 24, 13, 14, 39, 11, 52, 63, 23, 35 and 29.
        encodedStrings[297] = ReflectHelper.decodeString(-890227440 - -28826, -890227440 - -29105, (int) key);
        encodedStrings[298] = ReflectHelper.decodeString(-890227440 - -28825, 890227440 - 27899, (int) key);
        encodedStrings[299] = ReflectHelper.decodeString(-890227440 - -28824, 890227440 - 28740, (int) key);
        encodedStrings[300] = ReflectHelper.decodeString(-890227440 - -28831, 890227440 - (char) -23989, (int) key);
        encodedStrings[301] = ReflectHelper.decodeString(-890227440 - -28830, -890227440 - -(char) -22365, (int) key);
        encodedStrings[302] = ReflectHelper.decodeString(-890227440 - -28829, 890227440 - 19858, (int) key);
        encodedStrings[303] = ReflectHelper.decodeString(-890227440 - -28828, 890227440 - (char) -20248, (int) key);
        encodedStrings[304] = ReflectHelper.decodeString(-890227440 - -28835, -890227440 - -(char) -17931, (int) key);
        encodedStrings[305] = ReflectHelper.decodeString(-890227440 - -28834, 890227440 - 26477, (int) key);
        encodedStrings[306] = ReflectHelper.decodeString(-890227440 - -28833, -890227440 - -(char) -25287, (int) key);
        encodedStrings[307] = ReflectHelper.decodeString(-890227440 - -28832, 890227440 - 25564, (int) key);
        encodedStrings[308] = ReflectHelper.decodeString(-890227440 - -28839, 890227440 - (char) -14911, (int) key);
        encodedStrings[309] = ReflectHelper.decodeString(-890227440 - -28838, 890227440 - (char) -13865, (int) key);
        encodedStrings[310] = ReflectHelper.decodeString(-890227440 - -28837, -890227440 - -(char) -23810, (int) key);
        encodedStrings[311] = ReflectHelper.decodeString(-890227440 - -28836, 890227440 - 28523, (int) key);
        encodedStrings[312] = ReflectHelper.decodeString(-890227440 - -28843, -890227440 - -(char) -30422, (int) key);
        encodedStrings[313] = ReflectHelper.decodeString(-890227440 - -28842, 890227440 - (char) -24190, (int) key);
        encodedStrings[314] = ReflectHelper.decodeString(-890227440 - -28841, 890227440 - (char) -14055, (int) key);
        encodedStrings[315] = ReflectHelper.decodeString(-890227440 - -28840, -890227440 - -(char) -24320, (int) key);
        encodedStrings[316] = ReflectHelper.decodeString(-890227440 - -28847, -890227440 - -30527, (int) key);
        encodedStrings[317] = ReflectHelper.decodeString(-890227440 - -28846, 890227440 - (char) -23621, (int) key);
        encodedStrings[318] = ReflectHelper.decodeString(-890227440 - -28845, 890227440 - (char) -29657, (int) key);
        encodedStrings[319] = ReflectHelper.decodeString(-890227440 - -28844, -890227440 - -26363, (int) key);
        encodedStrings[320] = ReflectHelper.decodeString(-890227440 - -28851, -890227440 - -(char) -15945, (int) key);
        encodedStrings[321] = ReflectHelper.decodeString(-890227440 - -28850, 890227440 - (char) -13828, (int) key);
        encodedStrings[322] = ReflectHelper.decodeString(-890227440 - -28849, -890227440 - -(char) -15026, (int) key);
        encodedStrings[323] = ReflectHelper.decodeString(-890227440 - -28848, -890227440 - -(char) -29685, (int) key);
        encodedStrings[324] = ReflectHelper.decodeString(-890227440 - -28855, -890227440 - -(char) -21813, (int) key);
        encodedStrings[325] = ReflectHelper.decodeString(-890227440 - -28854, 890227440 - (char) -27317, (int) key);
        encodedStrings[326] = ReflectHelper.decodeString(-890227440 - -28853, -890227440 - -26608, (int) key);
        encodedStrings[327] = ReflectHelper.decodeString(-890227440 - -28852, -890227440 - -(char) -30246, (int) key);
        encodedStrings[328] = ReflectHelper.decodeString(-890227440 - -28859, 890227440 - (char) -18612, (int) key);
        encodedStrings[329] = ReflectHelper.decodeString(-890227440 - -28858, 890227440 - (char) -20548, (int) key);
        encodedStrings[330] = ReflectHelper.decodeString(-890227440 - -28857, -890227440 - -(char) -25603, (int) key);
        encodedStrings[331] = ReflectHelper.decodeString(-890227440 - -28856, 890227440 - (char) -30202, (int) key);
        encodedStrings[332] = ReflectHelper.decodeString(-890227440 - -28863, -890227440 - -(char) -24528, (int) key);
        encodedStrings[333] = ReflectHelper.decodeString(-890227440 - -28862, 890227440 - (char) -21990, (int) key);
        encodedStrings[334] = ReflectHelper.decodeString(-890227440 - -28861, -890227440 - -(char) -17050, (int) key);
        encodedStrings[335] = ReflectHelper.decodeString(-890227440 - -28860, -890227440 - -(char) -24741, (int) key);
        encodedStrings[336] = ReflectHelper.decodeString(-890227440 - -28867, 890227440 - 20551, (int) key);
        encodedStrings[337] = ReflectHelper.decodeString(-890227440 - -28866, -890227440 - -(char) -27609, (int) key);
        encodedStrings[338] = ReflectHelper.decodeString(-890227440 - -28865, -890227440 - -19232, (int) key);
        encodedStrings[339] = ReflectHelper.decodeString(-890227440 - -28864, -890227440 - -19966, (int) key);
        encodedStrings[340] = ReflectHelper.decodeString(-890227440 - -28871, -890227440 - -23983, (int) key);
        encodedStrings[341] = ReflectHelper.decodeString(-890227440 - -28870, 890227440 - (char) -29295, (int) key);
        encodedStrings[342] = ReflectHelper.decodeString(-890227440 - -28869, -890227440 - -20640, (int) key);
        encodedStrings[343] = ReflectHelper.decodeString(-890227440 - -28868, 890227440 - (char) -21891, (int) key);
        // (char) -15581 is 49955, so this second argument is 890227440 - 49955 = 890177485.
        encodedStrings[344] = ReflectHelper.decodeString(-890227440 - -28875, 890227440 - (char) -15581, (int) key);
        encodedStrings[345] = ReflectHelper.decodeString(-890227440 - -28874, -890227440 - -(char) -24706, (int) key);
        encodedStrings[346] = ReflectHelper.decodeString(-890227440 - -28873, -890227440 - -27030, (int) key);
        encodedStrings[347] = ReflectHelper.decodeString(-890227440 - -28872, 890227440 - (char) -23706, (int) key);
        encodedStrings[348] = ReflectHelper.decodeString(-890227440 - -28879, 890227440 - 29477, (int) key);
        encodedStrings[349] = ReflectHelper.decodeString(-890227440 - -28878, -890227440 - -22184, (int) key);
        encodedStrings[350] = ReflectHelper.decodeString(-890227440 - -28877, 890227440 - (char) -15516, (int) key);
        encodedStrings[351] = ReflectHelper.decodeString(-890227440 - -28876, -890227440 - -(char) -23875, (int) key);
        encodedStrings[352] = ReflectHelper.decodeString(-890227440 - -28883, 890227440 - (char) -29912, (int) key);
        encodedStrings[353] = ReflectHelper.decodeString(-890227440 - -28882, -890227440 - -25111, (int) key);
        encodedStrings[354] = ReflectHelper.decodeString(-890227440 - -28881, 890227440 - 25505, (int) key);
        encodedStrings[355] = ReflectHelper.decodeString(-890227440 - -28880, -890227440 - -(char) -22225, (int) key);
        encodedStrings[356] = ReflectHelper.decodeString(-890227440 - -28887, -890227440 - -24332, (int) key);
        encodedStrings[357] = ReflectHelper.decodeString(-890227440 - -28886, -890227440 - -(char) -24140, (int) key);
        encodedStrings[358] = ReflectHelper.decodeString(-890227440 - -28885, -890227440 - -(char) -20363, (int) key);
        encodedStrings[359] = ReflectHelper.decodeString(-890227440 - -28884, -890227440 - -(char) -18134, (int) key);
        encodedStrings[360] = ReflectHelper.decodeString(-890227440 - -28891, -890227440 - -(char) -32400, (int) key);
        encodedStrings[361] = ReflectHelper.decodeString(-890227440 - -28890, 890227440 - (char) -22614, (int) key);
        encodedStrings[362] = ReflectHelper.decodeString(-890227440 - -28889, 890227440 - (char) -20709, (int) key);
        encodedStrings[363] = ReflectHelper.decodeString(-890227440 - -28888, -890227440 - -22563, (int) key);
        encodedStrings[364] = ReflectHelper.decodeString(-890227440 - -28895, -890227440 - -(char) -18604, (int) key);
        encodedStrings[365] = ReflectHelper.decodeString(-890227440 - -28894, 890227440 - (char) -21108, (int) key);
        encodedStrings[366] = ReflectHelper.decodeString(-890227440 - -28893, -890227440 - -(char) -14579, (int) key);
        encodedStrings[367] = ReflectHelper.decodeString(-890227440 - -28892, -890227440 - -(char) -30552, (int) key);
        encodedStrings[368] = ReflectHelper.decodeString(-890227440 - -28899, 890227440 - 21054, (int) key);
        encodedStrings[369] = ReflectHelper.decodeString(-890227440 - -28898, 890227440 - 28254, (int) key);
        encodedStrings[370] = ReflectHelper.decodeString(-890227440 - -28897, 890227440 - (char) -15366, (int) key);
        encodedStrings[371] = ReflectHelper.decodeString(-890227440 - -28896, -890227440 - -32247, (int) key);
        encodedStrings[372] = ReflectHelper.decodeString(-890227440 - -28903, 890227440 - 27401, (int) key);
        encodedStrings[373] = ReflectHelper.decodeString(-890227440 - -28902, 890227440 - (char) -27622, (int) key);
        encodedStrings[374] = ReflectHelper.decodeString(-890227440 - -28901, 890227440 - (char) -27163, (int) key);
        encodedStrings[375] = ReflectHelper.decodeString(-890227440 - -28900, 890227440 - (char) -16032, (int) key);
        encodedStrings[376] = ReflectHelper.decodeString(-890227440 - -28907, -890227440 - -(char) -28132, (int) key);
        encodedStrings[377] = ReflectHelper.decodeString(-890227440 - -28906, 890227440 - 19904, (int) key);
        encodedStrings[378] = ReflectHelper.decodeString(-890227440 - -28905, -890227440 - -(char) -27648, (int) key);
        encodedStrings[379] = ReflectHelper.decodeString(-890227440 - -28904, -890227440 - -(char) -21438, (int) key);
        encodedStrings[380] = ReflectHelper.decodeString(-890227440 - -28911, 890227440 - (char) -20227, (int) key);
        encodedStrings[381] = ReflectHelper.decodeString(-890227440 - -28910, -890227440 - -31531, (int) key);
        encodedStrings[382] = ReflectHelper.decodeString(-890227440 - -28909, -890227440 - -(char) -28093, (int) key);
        encodedStrings[383] = ReflectHelper.decodeString(-890227440 - -28908, -890227440 - -32346, (int) key);
        // For slot 384 the first argument is -890227440 + 28659 = -890198781. (char) -15530 is
        // 50006, so the second is 890227440 - 50006 = 890177434.
        encodedStrings[384] = ReflectHelper.decodeString(-890227440 - -28659, 890227440 - (char) -15530, (int) key);
        encodedStrings[385] = ReflectHelper.decodeString(-890227440 - -28658, -890227440 - -(char) -15979, (int) key);
        encodedStrings[386] = ReflectHelper.decodeString(-890227440 - -28657, -890227440 - -30079, (int) key);
        encodedStrings[387] = ReflectHelper.decodeString(-890227440 - -28656, 890227440 - 21851, (int) key);
        encodedStrings[388] = ReflectHelper.decodeString(-890227440 - -28663, -890227440 - -(char) -22119, (int) key);
        encodedStrings[389] = ReflectHelper.decodeString(-890227440 - -28662, 890227440 - (char) -16847, (int) key);
        encodedStrings[390] = ReflectHelper.decodeString(-890227440 - -28661, -890227440 - -24148, (int) key);
        encodedStrings[391] = ReflectHelper.decodeString(-890227440 - -28660, -890227440 - -27994, (int) key);
        encodedStrings[392] = ReflectHelper.decodeString(-890227440 - -28667, -890227440 - -20606, (int) key);
        encodedStrings[393] = ReflectHelper.decodeString(-890227440 - -28666, 890227440 - (char) -29833, (int) key);
        encodedStrings[394] = ReflectHelper.decodeString(-890227440 - -28665, -890227440 - -21116, (int) key);
        encodedStrings[395] = ReflectHelper.decodeString(-890227440 - -28664, -890227440 - -(char) -21036, (int) key);
        encodedStrings[396] = ReflectHelper.decodeString(-890227440 - -28671, -890227440 - -(char) -20813, (int) key);
        encodedStrings[397] = ReflectHelper.decodeString(-890227440 - -28670, -890227440 - -25229, (int) key);
        encodedStrings[398] = ReflectHelper.decodeString(-890227440 - -28669, 890227440 - 21453, (int) key);
        encodedStrings[399] = ReflectHelper.decodeString(-890227440 - -28668, 890227440 - (char) -26749, (int) key);
        encodedStrings[400] = ReflectHelper.decodeString(-890227440 - -28675, -890227440 - -(char) -29131, (int) key);
        encodedStrings[401] = ReflectHelper.decodeString(-890227440 - -28674, 890227440 - (char) -26967, (int) key);
        encodedStrings[402] = ReflectHelper.decodeString(-890227440 - -28673, -890227440 - -(char) -29081, (int) key);
        encodedStrings[403] = ReflectHelper.decodeString(-890227440 - -28672, 890227440 - 24308, (int) key);
        encodedStrings[404] = ReflectHelper.decodeString(-890227440 - -28679, -890227440 - -(char) -20564, (int) key);
        encodedStrings[405] = ReflectHelper.decodeString(-890227440 - -28678, -890227440 - -(char) -30872, (int) key);
        encodedStrings[406] = ReflectHelper.decodeString(-890227440 - -28677, 890227440 - 26759, (int) key);
        encodedStrings[407] = ReflectHelper.decodeString(-890227440 - -28676, 890227440 - (char) -17383, (int) key);
        encodedStrings[408] = ReflectHelper.decodeString(-890227440 - -28683, 890227440 - 22911, (int) key);
        encodedStrings[409] = ReflectHelper.decodeString(-890227440 - -28682, 890227440 - (char) -32617, (int) key);
        encodedStrings[410] = ReflectHelper.decodeString(-890227440 - -28681, -890227440 - -(char) -31761, (int) key);
        encodedStrings[411] = ReflectHelper.decodeString(-890227440 - -28680, -890227440 - -25314, (int) key);
        encodedStrings[412] = ReflectHelper.decodeString(-890227440 - -28687, 890227440 - 19962, (int) key);
        encodedStrings[413] = ReflectHelper.decodeString(-890227440 - -28686, -890227440 - -(char) -14850, (int) key);
        encodedStrings[414] = ReflectHelper.decodeString(-890227440 - -28685, 890227440 - 27106, (int) key);
        encodedStrings[415] = ReflectHelper.decodeString(-890227440 - -28684, 890227440 - (char) -28369, (int) key);
        encodedStrings[416] = ReflectHelper.decodeString(-890227440 - -28691, -890227440 - -(char) -16794, (int) key);
        encodedStrings[417] = ReflectHelper.decodeString(-890227440 - -28690, -890227440 - -29944, (int) key);
        encodedStrings[418] = ReflectHelper.decodeString(-890227440 - -28689, -890227440 - -(char) -16092, (int) key);
        encodedStrings[419] = ReflectHelper.decodeString(-890227440 - -28688, 890227440 - (char) -19677, (int) key);
        encodedStrings[420] = ReflectHelper.decodeString(-890227440 - -28695, -890227440 - -(char) -29718, (int) key);
        encodedStrings[421] = ReflectHelper.decodeString(-890227440 - -28694, 890227440 - (char) -22782, (int) key);
        encodedStrings[422] = ReflectHelper.decodeString(-890227440 - -28693, -890227440 - -27270, (int) key);
        encodedStrings[423] = ReflectHelper.decodeString(-890227440 - -28692, 890227440 - 25953, (int) key);
        encodedStrings[424] = ReflectHelper.decodeString(-890227440 - -28699, 890227440 - 30665, (int) key);
        encodedStrings[425] = ReflectHelper.decodeString(-890227440 - -28698, -890227440 - -26750, (int) key);
        encodedStrings[426] = ReflectHelper.decodeString(-890227440 - -28697, -890227440 - -25086, (int) key);
        encodedStrings[427] = ReflectHelper.decodeString(-890227440 - -28696, -890227440 - -23766, (int) key);
        encodedStrings[428] = ReflectHelper.decodeString(-890227440 - -28703, 890227440 - (char) -19298, (int) key);
        encodedStrings[429] = ReflectHelper.decodeString(-890227440 - -28702, 890227440 - 21951, (int) key);
        encodedStrings[430] = ReflectHelper.decodeString(-890227440 - -28701, 890227440 - 27725, (int) key);
        encodedStrings[431] = ReflectHelper.decodeString(-890227440 - -28700, -890227440 - -19263, (int) key);
        encodedStrings[432] = ReflectHelper.decodeString(-890227440 - -28707, 890227440 - (char) -24995, (int) key);
        encodedStrings[433] = ReflectHelper.decodeString(-890227440 - -28706, -890227440 - -(char) -25182, (int) key);
        encodedStrings[434] = ReflectHelper.decodeString(-890227440 - -28705, 890227440 - 30452, (int) key);
        encodedStrings[435] = ReflectHelper.decodeString(-890227440 - -28704, -890227440 - -(char) -16413, (int) key);
        encodedStrings[436] = ReflectHelper.decodeString(-890227440 - -28711, 890227440 - (char) -24280, (int) key);
        encodedStrings[437] = ReflectHelper.decodeString(-890227440 - -28710, 890227440 - 28844, (int) key);
        encodedStrings[438] = ReflectHelper.decodeString(-890227440 - -28709, 890227440 - (char) -18551, (int) key);
        encodedStrings[439] = ReflectHelper.decodeString(-890227440 - -28708, 890227440 - 23351, (int) key);
        encodedStrings[440] = ReflectHelper.decodeString(-890227440 - -28715, 890227440 - 21896, (int) key);
        encodedStrings[441] = ReflectHelper.decodeString(-890227440 - -28714, 890227440 - 27978, (int) key);
        encodedStrings[442] = ReflectHelper.decodeString(-890227440 - -28713, 890227440 - 28069, (int) key);
        encodedStrings[443] = ReflectHelper.decodeString(-890227440 - -28712, -890227440 - -(char) -29753, (int) key);
        // 890227440 - 23221 = 890204219 is the second argument for slot 444.
        encodedStrings[444] = ReflectHelper.decodeString(-890227440 - -28719, 890227440 - 23221, (int) key);
        encodedStrings[445] = ReflectHelper.decodeString(-890227440 - -28718, 890227440 - (char) -20378, (int) key);
        encodedStrings[446] = ReflectHelper.decodeString(-890227440 - -28717, 890227440 - (char) -17941, (int) key);
        encodedStrings[447] = ReflectHelper.decodeString(-890227440 - -28716, 890227440 - (char) -31138, (int) key);
        encodedStrings[448] = ReflectHelper.decodeString(-890227440 - -28723, -890227440 - -24814, (int) key);
        encodedStrings[449] = ReflectHelper.decodeString(-890227440 - -28722, 890227440 - (char) -31724, (int) key);
        encodedStrings[450] = ReflectHelper.decodeString(-890227440 - -28721, -890227440 - -23151, (int) key);
        encodedStrings[451] = ReflectHelper.decodeString(-890227440 - -28720, 890227440 - (char) -20589, (int) key);
        encodedStrings[452] = ReflectHelper.decodeString(-890227440 - -28727, 890227440 - (char) -17830, (int) key);
        encodedStrings[453] = ReflectHelper.decodeString(-890227440 - -28726, 890227440 - (char) -32756, (int) key);
        encodedStrings[454] = ReflectHelper.decodeString(-890227440 - -28725, 890227440 - 20898, (int) key);
        encodedStrings[455] = ReflectHelper.decodeString(-890227440 - -28724, -890227440 - -20752, (int) key);
        encodedStrings[456] = ReflectHelper.decodeString(-890227440 - -28731, 890227440 - 25426, (int) key);
        encodedStrings[457] = ReflectHelper.decodeString(-890227440 - -28730, 890227440 - 27003, (int) key);
        encodedStrings[458] = ReflectHelper.decodeString(-890227440 - -28729, -890227440 - -20528, (int) key);
        encodedStrings[459] = ReflectHelper.decodeString(-890227440 - -28728, -890227440 - -27616, (int) key);
        encodedStrings[460] = ReflectHelper.decodeString(-890227440 - -28735, 890227440 - (char) -27495, (int) key);
        encodedStrings[461] = ReflectHelper.decodeString(-890227440 - -28734, -890227440 - -24078, (int) key);
        encodedStrings[462] = ReflectHelper.decodeString(-890227440 - -28733, 890227440 - (char) -27468, (int) key);
        encodedStrings[463] = ReflectHelper.decodeString(-890227440 - -28732, -890227440 - -(char) -31526, (int) key);
        encodedStrings[464] = ReflectHelper.decodeString(-890227440 - -28739, -890227440 - -(char) -23739, (int) key);
        encodedStrings[465] = ReflectHelper.decodeString(-890227440 - -28738, 890227440 - 26630, (int) key);
        encodedStrings[466] = ReflectHelper.decodeString(-890227440 - -28737, -890227440 - -(char) -32681, (int) key);
        encodedStrings[467] = ReflectHelper.decodeString(-890227440 - -28736, -890227440 - -20179, (int) key);
        encodedStrings[468] = ReflectHelper.decodeString(-890227440 - -28743, -890227440 - -31221, (int) key);
        encodedStrings[469] = ReflectHelper.decodeString(-890227440 - -28742, 890227440 - (char) -27355, (int) key);
        encodedStrings[470] = ReflectHelper.decodeString(-890227440 - -28741, -890227440 - -(char) -19716, (int) key);
        encodedStrings[471] = ReflectHelper.decodeString(-890227440 - -28740, 890227440 - (char) -30976, (int) key);
        encodedStrings[472] = ReflectHelper.decodeString(-890227440 - -28747, -890227440 - -(char) -25619, (int) key);
        encodedStrings[473] = ReflectHelper.decodeString(-890227440 - -28746, 890227440 - 28085, (int) key);
        encodedStrings[474] = ReflectHelper.decodeString(-890227440 - -28745, -890227440 - -(char) -29190, (int) key);
        encodedStrings[475] = ReflectHelper.decodeString(-890227440 - -28744, -890227440 - -(char) -29669, (int) key);
        encodedStrings[476] = ReflectHelper.decodeString(-890227440 - -28751, -890227440 - -(char) -28704, (int) key);
        encodedStrings[477] = ReflectHelper.decodeString(-890227440 - -28750, -890227440 - -(char) -13726, (int) key);
        encodedStrings[478] = ReflectHelper.decodeString(-890227440 - -28749, -890227440 - -(char) -22179, (int) key);
        encodedStrings[479] = ReflectHelper.decodeString(-890227440 - -28748, -890227440 - -32547, (int) key);
        encodedStrings[480] = ReflectHelper.decodeString(-890227440 - -28755, 890227440 - (char) -25961, (int) key);
        encodedStrings[481] = ReflectHelper.decodeString(-890227440 - -28754, 890227440 - 24404, (int) key);
        encodedStrings[482] = ReflectHelper.decodeString(-890227440 - -28753, 890227440 - (char) -19516, (int) key);
        encodedStrings[483] = ReflectHelper.decodeString(-890227440 - -28752, 890227440 - 19481, (int) key);
        // If any call in this sequence throws, the slots after it keep their old contents; on a
        // first run they stay null, and entryIndex then returns their index with nothing cached.
        encodedStrings[484] = ReflectHelper.decodeString(-890227440 - -28759, 890227440 - (char) -24811, (int) key);
        encodedStrings[485] = ReflectHelper.decodeString(-890227440 - -28758, -890227440 - -(char) -24087, (int) key);
        encodedStrings[486] = ReflectHelper.decodeString(-890227440 - -28757, -890227440 - -(char) -29363, (int) key);
        encodedStrings[487] = ReflectHelper.decodeString(-890227440 - -28756, -890227440 - -20732, (int) key);
        encodedStrings[488] = ReflectHelper.decodeString(-890227440 - -28763, 890227440 - 25049, (int) key);
        encodedStrings[489] = ReflectHelper.decodeString(-890227440 - -28762, -890227440 - -(char) -30302, (int) key);
        encodedStrings[490] = ReflectHelper.decodeString(-890227440 - -28761, -890227440 - -(char) -31383, (int) key);
        encodedStrings[491] = ReflectHelper.decodeString(-890227440 - -28760, 890227440 - (char) -23269, (int) key);
        encodedStrings[492] = ReflectHelper.decodeString(-890227440 - -28767, 890227440 - (char) -15243, (int) key);
        encodedStrings[493] = ReflectHelper.decodeString(-890227440 - -28766, -890227440 - -(char) -31416, (int) key);
        encodedStrings[494] = ReflectHelper.decodeString(-890227440 - -28765, 890227440 - 21002, (int) key);
        encodedStrings[495] = ReflectHelper.decodeString(-890227440 - -28764, -890227440 - -30195, (int) key);
        encodedStrings[496] = ReflectHelper.decodeString(-890227440 - -28771, 890227440 - 21241, (int) key);
        encodedStrings[497] = ReflectHelper.decodeString(-890227440 - -28770, 890227440 - (char) -28330, (int) key);
        encodedStrings[498] = ReflectHelper.decodeString(-890227440 - -28769, 890227440 - (char) -13837, (int) key);
        encodedStrings[499] = ReflectHelper.decodeString(-890227440 - -28768, -890227440 - -19960, (int) key);
        encodedStrings[500] = ReflectHelper.decodeString(-890227440 - -28775, -890227440 - -(char) -19215, (int) key);
        encodedStrings[501] = ReflectHelper.decodeString(-890227440 - -28774, -890227440 - -(char) -20384, (int) key);
        encodedStrings[502] = ReflectHelper.decodeString(-890227440 - -28773, -890227440 - -(char) -22909, (int) key);
        encodedStrings[503] = ReflectHelper.decodeString(-890227440 - -28772, -890227440 - -(char) -29896, (int) key);
        encodedStrings[504] = ReflectHelper.decodeString(-890227440 - -28779, 890227440 - (char) -25127, (int) key);
        encodedStrings[505] = ReflectHelper.decodeString(-890227440 - -28778, 890227440 - 28601, (int) key);
        encodedStrings[506] = ReflectHelper.decodeString(-890227440 - -28777, 890227440 - (char) -14536, (int) key);
        encodedStrings[507] = ReflectHelper.decodeString(-890227440 - -28776, 890227440 - 26322, (int) key);
        encodedStrings[508] = ReflectHelper.decodeString(-890227440 - -28783, 890227440 - 31350, (int) key);
        encodedStrings[509] = ReflectHelper.decodeString(-890227440 - -28782, 890227440 - 20197, (int) key);
        encodedStrings[510] = ReflectHelper.decodeString(-890227440 - -28781, 890227440 - 23428, (int) key);
        encodedStrings[511] = ReflectHelper.decodeString(-890227440 - -28780, -890227440 - -31577, (int) key);
        // For slot 512 the first argument is -890227440 + 29043 = -890198397. (char) -29999 is
        // 35537, so the second is -890227440 + 35537 = -890191903.
        encodedStrings[512] = ReflectHelper.decodeString(-890227440 - -29043, -890227440 - -(char) -29999, (int) key);
        encodedStrings[513] = ReflectHelper.decodeString(-890227440 - -29042, -890227440 - -29013, (int) key);
        encodedStrings[514] = ReflectHelper.decodeString(-890227440 - -29041, -890227440 - -(char) -18505, (int) key);
        encodedStrings[515] = ReflectHelper.decodeString(-890227440 - -29040, 890227440 - 31095, (int) key);
        encodedStrings[516] = ReflectHelper.decodeString(-890227440 - -29047, -890227440 - -24088, (int) key);
        encodedStrings[517] = ReflectHelper.decodeString(-890227440 - -29046, 890227440 - (char) -26882, (int) key);
        encodedStrings[518] = ReflectHelper.decodeString(-890227440 - -29045, -890227440 - -(char) -32108, (int) key);
        encodedStrings[519] = ReflectHelper.decodeString(-890227440 - -29044, -890227440 - -(char) -26537, (int) key);
        encodedStrings[520] = ReflectHelper.decodeString(-890227440 - -29051, -890227440 - -21186, (int) key);
        encodedStrings[521] = ReflectHelper.decodeString(-890227440 - -29050, -890227440 - -24905, (int) key);
        encodedStrings[522] = ReflectHelper.decodeString(-890227440 - -29049, 890227440 - (char) -27490, (int) key);
        encodedStrings[523] = ReflectHelper.decodeString(-890227440 - -29048, -890227440 - -(char) -32217, (int) key);
        encodedStrings[524] = ReflectHelper.decodeString(-890227440 - -29055, -890227440 - -(char) -32311, (int) key);
        encodedStrings[525] = ReflectHelper.decodeString(-890227440 - -29054, 890227440 - (char) -16349, (int) key);
        encodedStrings[526] = ReflectHelper.decodeString(-890227440 - -29053, 890227440 - (char) -27829, (int) key);
        encodedStrings[527] = ReflectHelper.decodeString(-890227440 - -29052, 890227440 - 21196, (int) key);
        encodedStrings[528] = ReflectHelper.decodeString(-890227440 - -29059, -890227440 - -(char) -18688, (int) key);
        encodedStrings[529] = ReflectHelper.decodeString(-890227440 - -29058, -890227440 - -20720, (int) key);
        encodedStrings[530] = ReflectHelper.decodeString(-890227440 - -29057, 890227440 - (char) -26577, (int) key);
        encodedStrings[531] = ReflectHelper.decodeString(-890227440 - -29056, 890227440 - (char) -14305, (int) key);
        encodedStrings[532] = ReflectHelper.decodeString(-890227440 - -29063, 890227440 - 25148, (int) key);
        encodedStrings[533] = ReflectHelper.decodeString(-890227440 - -29062, 890227440 - (char) -28403, (int) key);
        encodedStrings[534] = ReflectHelper.decodeString(-890227440 - -29061, -890227440 - -(char) -24757, (int) key);
        encodedStrings[535] = ReflectHelper.decodeString(-890227440 - -29060, -890227440 - -(char) -18690, (int) key);
        encodedStrings[536] = ReflectHelper.decodeString(-890227440 - -29067, 890227440 - (char) -25200, (int) key);
        encodedStrings[537] = ReflectHelper.decodeString(-890227440 - -29066, -890227440 - -(char) -16967, (int) key);
        encodedStrings[538] = ReflectHelper.decodeString(-890227440 - -29065, -890227440 - -(char) -16232, (int) key);
        encodedStrings[539] = ReflectHelper.decodeString(-890227440 - -29064, -890227440 - -(char) -32647, (int) key);
        encodedStrings[540] = ReflectHelper.decodeString(-890227440 - -29071, 890227440 - (char) -28445, (int) key);
        encodedStrings[541] = ReflectHelper.decodeString(-890227440 - -29070, -890227440 - -(char) -17820, (int) key);
        encodedStrings[542] = ReflectHelper.decodeString(-890227440 - -29069, -890227440 - -(char) -31537, (int) key);
        encodedStrings[543] = ReflectHelper.decodeString(-890227440 - -29068, 890227440 - 31463, (int) key);
        encodedStrings[544] = ReflectHelper.decodeString(-890227440 - -29075, -890227440 - -(char) -21314, (int) key);
        encodedStrings[545] = ReflectHelper.decodeString(-890227440 - -29074, 890227440 - (char) -29335, (int) key);
        encodedStrings[546] = ReflectHelper.decodeString(-890227440 - -29073, 890227440 - (char) -24403, (int) key);
        encodedStrings[547] = ReflectHelper.decodeString(-890227440 - -29072, -890227440 - -(char) -21713, (int) key);
        encodedStrings[548] = ReflectHelper.decodeString(-890227440 - -29079, -890227440 - -(char) -23274, (int) key);
        encodedStrings[549] = ReflectHelper.decodeString(-890227440 - -29078, 890227440 - (char) -31119, (int) key);
        encodedStrings[550] = ReflectHelper.decodeString(-890227440 - -29077, -890227440 - -30133, (int) key);
        encodedStrings[551] = ReflectHelper.decodeString(-890227440 - -29076, -890227440 - -(char) -23256, (int) key);
        encodedStrings[552] = ReflectHelper.decodeString(-890227440 - -29083, 890227440 - (char) -20115, (int) key);
        encodedStrings[553] = ReflectHelper.decodeString(-890227440 - -29082, -890227440 - -20958, (int) key);
        encodedStrings[554] = ReflectHelper.decodeString(-890227440 - -29081, 890227440 - (char) -15799, (int) key);
        encodedStrings[555] = ReflectHelper.decodeString(-890227440 - -29080, -890227440 - -(char) -31289, (int) key);
        encodedStrings[556] = ReflectHelper.decodeString(-890227440 - -29087, -890227440 - -(char) -25825, (int) key);
        encodedStrings[557] = ReflectHelper.decodeString(-890227440 - -29086, 890227440 - (char) -18610, (int) key);
        encodedStrings[558] = ReflectHelper.decodeString(-890227440 - -29085, 890227440 - 22923, (int) key);
        encodedStrings[559] = ReflectHelper.decodeString(-890227440 - -29084, 890227440 - 24041, (int) key);
        encodedStrings[560] = ReflectHelper.decodeString(-890227440 - -29091, 890227440 - (char) -21864, (int) key);
        encodedStrings[561] = ReflectHelper.decodeString(-890227440 - -29090, 890227440 - (char) -22512, (int) key);
        encodedStrings[562] = ReflectHelper.decodeString(-890227440 - -29089, 890227440 - (char) -17677, (int) key);
        encodedStrings[563] = ReflectHelper.decodeString(-890227440 - -29088, -890227440 - -28337, (int) key);
        encodedStrings[564] = ReflectHelper.decodeString(-890227440 - -29095, -890227440 - -32148, (int) key);
        encodedStrings[565] = ReflectHelper.decodeString(-890227440 - -29094, -890227440 - -28695, (int) key);
        encodedStrings[566] = ReflectHelper.decodeString(-890227440 - -29093, 890227440 - 28163, (int) key);
        encodedStrings[567] = ReflectHelper.decodeString(-890227440 - -29092, -890227440 - -30307, (int) key);
        encodedStrings[568] = ReflectHelper.decodeString(-890227440 - -29099, -890227440 - -(char) -30480, (int) key);
        encodedStrings[569] = ReflectHelper.decodeString(-890227440 - -29098, -890227440 - -(char) -22546, (int) key);
        encodedStrings[570] = ReflectHelper.decodeString(-890227440 - -29097, -890227440 - -21732, (int) key);
        encodedStrings[571] = ReflectHelper.decodeString(-890227440 - -29096, 890227440 - (char) -26077, (int) key);
        encodedStrings[572] = ReflectHelper.decodeString(-890227440 - -29103, 890227440 - (char) -30920, (int) key);
        encodedStrings[573] = ReflectHelper.decodeString(-890227440 - -29102, 890227440 - (char) -32399, (int) key);
        // Calling initEntries again replaces these stored forms, but entryIndex already filled
        // cache entries for slots like this one, so it keeps returning the earlier text for them.
        encodedStrings[574] = ReflectHelper.decodeString(-890227440 - -29101, 890227440 - (char) -18779, (int) key);
        encodedStrings[575] = ReflectHelper.decodeString(-890227440 - -29100, -890227440 - -24568, (int) key);
        encodedStrings[576] = ReflectHelper.decodeString(-890227440 - -29107, -890227440 - -19329, (int) key);
        encodedStrings[577] = ReflectHelper.decodeString(-890227440 - -29106, -890227440 - -(char) -29925, (int) key);
        encodedStrings[578] = ReflectHelper.decodeString(-890227440 - -29105, 890227440 - 20653, (int) key);
        encodedStrings[579] = ReflectHelper.decodeString(-890227440 - -29104, -890227440 - -19490, (int) key);
        encodedStrings[580] = ReflectHelper.decodeString(-890227440 - -29111, 890227440 - 20444, (int) key);
        encodedStrings[581] = ReflectHelper.decodeString(-890227440 - -29110, 890227440 - 28429, (int) key);
        encodedStrings[582] = ReflectHelper.decodeString(-890227440 - -29109, -890227440 - -(char) -17173, (int) key);
        encodedStrings[583] = ReflectHelper.decodeString(-890227440 - -29108, -890227440 - -(char) -30433, (int) key);
        encodedStrings[584] = ReflectHelper.decodeString(-890227440 - -29115, 890227440 - 24003, (int) key);
        encodedStrings[585] = ReflectHelper.decodeString(-890227440 - -29114, 890227440 - 19305, (int) key);
        encodedStrings[586] = ReflectHelper.decodeString(-890227440 - -29113, 890227440 - (char) -23987, (int) key);
        encodedStrings[587] = ReflectHelper.decodeString(-890227440 - -29112, -890227440 - -(char) -14025, (int) key);
        encodedStrings[588] = ReflectHelper.decodeString(-890227440 - -29119, 890227440 - 30870, (int) key);
        encodedStrings[589] = ReflectHelper.decodeString(-890227440 - -29118, 890227440 - (char) -21470, (int) key);
        encodedStrings[590] = ReflectHelper.decodeString(-890227440 - -29117, 890227440 - (char) -25778, (int) key);
        encodedStrings[591] = ReflectHelper.decodeString(-890227440 - -29116, -890227440 - -(char) -16989, (int) key);
        encodedStrings[592] = ReflectHelper.decodeString(-890227440 - -29123, -890227440 - -23898, (int) key);
        encodedStrings[593] = ReflectHelper.decodeString(-890227440 - -29122, 890227440 - (char) -17600, (int) key);
        encodedStrings[594] = ReflectHelper.decodeString(-890227440 - -29121, 890227440 - (char) -29739, (int) key);
        encodedStrings[595] = ReflectHelper.decodeString(-890227440 - -29120, -890227440 - -(char) -28266, (int) key);
        encodedStrings[596] = ReflectHelper.decodeString(-890227440 - -29127, -890227440 - -20817, (int) key);
        encodedStrings[597] = ReflectHelper.decodeString(-890227440 - -29126, -890227440 - -(char) -22086, (int) key);
        encodedStrings[598] = ReflectHelper.decodeString(-890227440 - -29125, 890227440 - (char) -30798, (int) key);
        encodedStrings[599] = ReflectHelper.decodeString(-890227440 - -29124, -890227440 - -19478, (int) key);
        encodedStrings[600] = ReflectHelper.decodeString(-890227440 - -29131, -890227440 - -(char) -21270, (int) key);
        encodedStrings[601] = ReflectHelper.decodeString(-890227440 - -29130, -890227440 - -26899, (int) key);
        encodedStrings[602] = ReflectHelper.decodeString(-890227440 - -29129, 890227440 - (char) -26369, (int) key);
        encodedStrings[603] = ReflectHelper.decodeString(-890227440 - -29128, -890227440 - -(char) -15096, (int) key);
        // Slot 604 has 604 % 4 = 0, so, as with slot 32, only selectors 0 to 15 and their amounts
        // apply when entryIndex decodes it.
        encodedStrings[604] = ReflectHelper.decodeString(-890227440 - -29135, -890227440 - -26518, (int) key);
        encodedStrings[605] = ReflectHelper.decodeString(-890227440 - -29134, 890227440 - (char) -31410, (int) key);
        encodedStrings[606] = ReflectHelper.decodeString(-890227440 - -29133, -890227440 - -(char) -23770, (int) key);
        encodedStrings[607] = ReflectHelper.decodeString(-890227440 - -29132, 890227440 - 21987, (int) key);
        encodedStrings[608] = ReflectHelper.decodeString(-890227440 - -29139, 890227440 - 29753, (int) key);
        encodedStrings[609] = ReflectHelper.decodeString(-890227440 - -29138, -890227440 - -(char) -14800, (int) key);
        encodedStrings[610] = ReflectHelper.decodeString(-890227440 - -29137, 890227440 - (char) -21557, (int) key);
        encodedStrings[611] = ReflectHelper.decodeString(-890227440 - -29136, -890227440 - -(char) -15097, (int) key);
        encodedStrings[612] = ReflectHelper.decodeString(-890227440 - -29143, -890227440 - -20512, (int) key);
        encodedStrings[613] = ReflectHelper.decodeString(-890227440 - -29142, -890227440 - -21106, (int) key);
        encodedStrings[614] = ReflectHelper.decodeString(-890227440 - -29141, 890227440 - (char) -22413, (int) key);
        encodedStrings[615] = ReflectHelper.decodeString(-890227440 - -29140, 890227440 - (char) -15506, (int) key);
        encodedStrings[616] = ReflectHelper.decodeString(-890227440 - -29147, 890227440 - (char) -24752, (int) key);
        encodedStrings[617] = ReflectHelper.decodeString(-890227440 - -29146, 890227440 - (char) -18858, (int) key);
        encodedStrings[618] = ReflectHelper.decodeString(-890227440 - -29145, -890227440 - -22939, (int) key);
        encodedStrings[619] = ReflectHelper.decodeString(-890227440 - -29144, -890227440 - -(char) -22656, (int) key);
        encodedStrings[620] = ReflectHelper.decodeString(-890227440 - -29151, 890227440 - 19764, (int) key);
        encodedStrings[621] = ReflectHelper.decodeString(-890227440 - -29150, -890227440 - -(char) -22642, (int) key);
        encodedStrings[622] = ReflectHelper.decodeString(-890227440 - -29149, -890227440 - -(char) -26773, (int) key);
        encodedStrings[623] = ReflectHelper.decodeString(-890227440 - -29148, 890227440 - 19777, (int) key);
        encodedStrings[624] = ReflectHelper.decodeString(-890227440 - -29155, -890227440 - -(char) -16011, (int) key);
        encodedStrings[625] = ReflectHelper.decodeString(-890227440 - -29154, -890227440 - -(char) -17217, (int) key);
        encodedStrings[626] = ReflectHelper.decodeString(-890227440 - -29153, 890227440 - 31715, (int) key);
        encodedStrings[627] = ReflectHelper.decodeString(-890227440 - -29152, 890227440 - (char) -29301, (int) key);
        encodedStrings[628] = ReflectHelper.decodeString(-890227440 - -29159, 890227440 - (char) -28873, (int) key);
        encodedStrings[629] = ReflectHelper.decodeString(-890227440 - -29158, -890227440 - -22882, (int) key);
        encodedStrings[630] = ReflectHelper.decodeString(-890227440 - -29157, 890227440 - (char) -22272, (int) key);
        encodedStrings[631] = ReflectHelper.decodeString(-890227440 - -29156, 890227440 - (char) -13974, (int) key);
        encodedStrings[632] = ReflectHelper.decodeString(-890227440 - -29163, 890227440 - 31963, (int) key);
        // Slot 633, the highest index the arrays allow. Its arguments fold to -890227440 + 29162 =
        // -890198278 and -890227440 + 28760 = -890198680. Since 633 % 4 = 1, entryIndex reaches it
        // only with selectors 16 to 31.
        encodedStrings[633] = ReflectHelper.decodeString(-890227440 - -29162, -890227440 - -28760, (int) key);
    }
}
