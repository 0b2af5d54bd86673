/*
 * Keeps one date-format pattern decrypted at class load and a static int with a setter and getter.
 * C(long, Date) formats a date with that pattern in the US locale and parses the output as an int.
 * C() reports 58 when the stored int is 0 and 0 otherwise. The static initializer sets the int to
 * 10 and decrypts the pattern with a key derived from eg.
 */
package com.intellij.C.d;

import common.errors.ProgramException;

import com.intellij.ide.C.j.eg;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class o_2 {
    /**
     * Mutable flag value set to 10 at class load and changed through C(int).
     */
    private static int C;
    private static final long a;
    /**
     * Decrypted SimpleDateFormat pattern, interned.
     */
    private static final String b;
    
    // Formats the date with the decrypted pattern and parses the result as a number.
    public static int C(final long key, final Date date) {
        final long seed = key ^ o_2.a;
        // The formatted text must be a plain integer: output such as "42" yields 42, while letters
        // or separators make Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(new SimpleDateFormat(o_2.b, Locale.US).format(date));
    }
    
    public static void C(final int value) {
        C = value;
    }
    
    /**
     * With the initial value 10 this returns 0; after C(0) it returns 58.
     */
    public static int C() {
        final int current = o();
        try {
            if (current == 0) {
                return 58;
            }
            return 0;
        }
        catch (ProgramException e) {
            throw a(e);
        }
    }
    
    private static ProgramException a(final ProgramException e) {
        return e;
    }
    
    // Decodes one-, two- and three-byte UTF-8 style sequences into characters.
    private static String a(final byte[] bytes) {
        int count = 0;
        final int length = bytes.length;
        final char[] chars = new char[length];
        for (int pos = 0; pos < length; pos++) {
            final int value = 0xFF & bytes[pos];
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
    
    public static int o() {
        return o_2.C;
    }
    
    static {
        a = eg.a(-4403337012039354750L, -2359304540650844210L, null).a(30045860940805L);
        try {
            final long keySeed = o_2.a ^ 0xC6B3907C551L;
            // Sets the flag before any decryption, so C() returns 0 until C(0) is called.
            C(10);
            final Cipher instance;
            final Cipher cipher = instance = Cipher.getInstance("DES/CBC/PKCS5Padding");
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            final byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte)(keySeed >>> 56);
            for (int i = 1; i < 8; ++i) {
                keyBytes[i] = (byte)(keySeed << i * 8 >>> 56);
            }
            // Decrypt mode with a key taken from the bytes of keySeed, most significant first, and
            // a zero IV.
            cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
            final String packed = "";
            final byte[] bytes = packed.getBytes("ISO-8859-1");
            // Decoded and interned once; every later call to C(long, Date) reuses it.
            b = a(instance.doFinal(bytes)).intern();
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Throws t as is, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
