/*
 * Resolves numbered text values from a table of DES-encrypted strings and caches each one after it
 * is first decrypted. At class load, a long from eg is combined with a constant to form a table
 * key. Two packed, length-prefixed passes are decrypted with it into b, and c is sized to match. C
 * turns a public id and the caller's key into an internal id and entry key for a(int,long). That
 * method derives a table index, decrypts the entry with a per-thread cipher from d and stores the
 * text in c.
 */
package com.intellij.C.d;

import com.intellij.ide.C.j.eg;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class d {
    /**
     * Encrypted entries, nine of them, set once at class load.
     */
    private static final String[] b;
    /**
     * Lazily filled decrypted texts; slot i belongs to b[i].
     */
    private static final String[] c;
    /**
     * Long obtained from eg once; caller keys and the table key are XORed with it.
     */
    private static final long a;
    /**
     * Per-thread store of {Cipher, SecretKeyFactory, IvParameterSpec}, keyed by thread id.
     */
    private static final Map d;
    
    /**
     * Ids 0 to 7 each XOR seed with a fixed constant to get the entry key; any other id reaches
     * the throw below.
     */
    public static String C(final int id, long key) {
        final long seed = a ^ key;
        try {
            switch (id) {
                case 0: {
                    key = (0x2cf8ec00ac202e47L ^ seed);
                    return a(2010, key);
                }
                case 1: {
                    key = (0x364ad59df990b2e3L ^ seed);
                    return a(7037, key);
                }
                case 2: {
                    key = (0xc335d86b8cb6d98L ^ seed);
                    return a(17409, key);
                }
                case 3: {
                    key = (0x5828ccc80b375149L ^ seed);
                    return a(30933, key);
                }
                case 4: {
                    key = (0x6753c5d150536cfcL ^ seed);
                    return a(17764, key);
                }
                case 5: {
                    key = (0x48a6fde782b884b9L ^ seed);
                    return a(11558, key);
                }
                case 6: {
                    key = (0x7f3820247aac00cdL ^ seed);
                    return a(10582, key);
                }
                case 7: {
                    key = (0x5be3723cdaf70ec0L ^ seed);
                    return a(10074, key);
                }
            }
        }
        catch (IllegalArgumentException caught) {
            final IllegalArgumentException ex = caught;
            throw a(ex);
        }
        // The error text comes from the table too, followed by the rejected id.
        throw new IllegalArgumentException(a(22921, 0x251241c7a311f01cL ^ seed) + id);
    }
    
    private static IllegalArgumentException a(final IllegalArgumentException ex) {
        return ex;
    }
    
    // Decrypts the table entry selected by id and key once and caches the result.
    private static String a(final int id, final long key) {
        try {
            // Only key & 0x7FFF matters here: if it equals id ^ 0x50A5 ^ 5, the index is 5. The
            // valid range is 0..8.
            final int index = id ^ (int)(key & 0x7FFFL) ^ 0x50A5;
            // Each slot is decrypted at most once per successful lookup and then served from c.
            if (c[index] == null) {
                Object[] state;
                try {
                    // One cipher, key factory and IV per thread
                    final Long threadId = Thread.currentThread().getId();
                    state = (Object[])d.get(threadId);
                    if (state == null) {
                        state = new Object[3];
                        state[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
                        state[1] = SecretKeyFactory.getInstance("DES");
                        state[2] = new IvParameterSpec(new byte[8]);
                        d.put(threadId, state);
                    }
                }
                catch (Exception ex) {
                    // Errors creating the crypto objects are wrapped in a RuntimeException.
                    throw new RuntimeException("", ex);
                }
                // DES key bytes are the long's bytes, most significant first
                final byte[] keyBytes = new byte[8];
                keyBytes[0] = (byte)(key >>> 56);
                for (int i = 1; i < 8; ++i) {
                    // Byte i is (key << 8·i) >>> 56: for 0x1122334455667788, i = 2 gives 0x33.
                    keyBytes[i] = (byte)(key << i * 8 >>> 56);
                }
                final DESKeySpec spec = new DESKeySpec(keyBytes);
                final SecretKey secret = ((SecretKeyFactory)state[1]).generateSecret(spec);
                ((Cipher)state[0]).init(2, secret, (IvParameterSpec)state[2]);
                // ISO-8859-1 turns each char back into exactly one ciphertext byte.
                final byte[] bytes = b[index].getBytes("ISO-8859-1");
                c[index] = a(((Cipher)state[0]).doFinal(bytes));
            }
            return c[index];
        }
        catch (Throwable t) {
            // Any Throwable, checked or not, leaves through rethrow unwrapped.
            throw rethrow(t);
        }
    }
    
    // Decodes one-, two- and three-byte UTF-8 style sequences into characters.
    private static String a(final byte[] bytes) {
        int count = 0;
        final int length = bytes.length;
        final char[] chars = new char[length];
        for (int pos = 0; pos < length; pos++) {
            final int value = 0xFF & bytes[pos];
            // Values under 192 map straight to a char.
            if (value < 192) {
                chars[count++] = (char)value;
            }
            else if (value < 224) {
                final char high = (char)((char)(value & 0x1F) << 6);
                pos++;
                chars[count++] = (char)(high | (char)(bytes[pos] & 0x3F));
            }
            else if (pos < length - 2) {
                final char high = (char)((char)(value & 0xF) << 12);
                pos++;
                final char middle = (char)(high | (char)(bytes[pos] & 0x3F) << 6);
                pos++;
                chars[count++] = (char)(middle | (char)(bytes[pos] & 0x3F));
            }
        }
        return new String(chars, 0, count);
    }
    
    static {
        a = eg.a(-2612796735166635108L, -8660739887740849707L, null).a(61273545069297L);
        d = new HashMap(13);
        try {
            // The table key is a XOR a constant, separate from the per-entry keys.
            final long keySeed = a ^ 0xF9CB70D10B5L;
            final Cipher instance;
            final Cipher cipher = instance = Cipher.getInstance("DES/CBC/PKCS5Padding");
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            final byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte)(keySeed >>> 56);
            for (int i = 1; i < 8; ++i) {
                keyBytes[i] = (byte)(keySeed << i * 8 >>> 56);
            }
            // The same decrypting cipher serves every chunk in both passes.
            cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
            final String[] table = new String[9];
            int count = 0;
            // Each packed chunk is preceded by its length
            final String packed = "";
            int length = ""
                    .length();
            // The first chunk is 32 chars long. After pos advances past a chunk, the char at pos
            // gives the next length, and the pre-increment skips that char.
            char chunk = ' ';
            int pos = -1;
            while (true) {
                ++pos;
                table[count++] = a(instance.doFinal(packed.substring(pos, pos + chunk).getBytes("ISO-8859-1"))).intern();
                if ((pos += chunk) >= length) {
                    break;
                }
                chunk = packed.charAt(pos);
            }
            // The second pass starts with a 24-char chunk and appends to table after the first
            // pass's entries.
            final String packed2 = "";
            length = ""
                    .length();
            char chunk2 = '\u0018';
            pos = -1;
            while (true) {
                ++pos;
                table[count++] = a(instance.doFinal(packed2.substring(pos, pos + chunk2).getBytes("ISO-8859-1"))).intern();
                if ((pos += chunk2) >= length) {
                    break;
                }
                chunk2 = packed2.charAt(pos);
            }
            // b and c are set only once all nine entries are decrypted.
            b = table;
            c = new String[9];
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The unchecked cast to T means the compiler never requires a throws clause, and the method
     * never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
