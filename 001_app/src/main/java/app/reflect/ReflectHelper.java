/*
 * Resolves classes, fields and methods from compact descriptors, caches what it finds, packs call
 * arguments into Object arrays, and decodes cached texts. ClassTable supplies two parallel arrays
 * keyed by the same index: encodedStrings starts with String entries that are overwritten by the
 * resolved Class, Field or Method, and decodedStrings holds the descriptor text read on the first
 * lookup. ClassTable.initEntries must run with the derived key before any lookup, which the static
 * block ensures. Field and method lookups resolve their owner and type ids through resolveClass,
 * then search the class hierarchy and interfaces.
 */
package app.reflect;

import com.intellij.ide.C.j.eg;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Resolves classes, fields and methods from indexed descriptors and caches them, packs argument
// arrays, and decodes the obfuscated string table.
public class ReflectHelper {
	
	//------------------------------------------------------------------------------------------------------------------
	// reflect helper
	//------------------------------------------------------------------------------------------------------------------
	private static final Object[] encodedStrings = ClassTable.encodedStrings;
	/**
	 * Read at the same index as encodedStrings; holds the descriptor text for that entry.
	 */
	private static final String[] decodedStrings = ClassTable.decodedStrings;
	/**
	 * Computed once at class load from eg.a and passed to ClassTable.initEntries in the static
	 * block.
	 */
	private static final long derivedKey = eg.a(2899365844646025740L, -6153944584887191724L, null).a(34665257666109L);
	/**
	 * Both arrays hold 65536 slots because decodeString masks its index to 16 bits; decryptedTexts
	 * caches the decoded form of the same slot in encryptedTexts.
	 */
	private static final String[] encryptedTexts = new String[65536];
	private static final String[] decryptedTexts = new String[65536];

	static {
		// Runs before any static method can be called, so every lookup sees entries already
		// prepared with derivedKey.
		ClassTable.initEntries(derivedKey);
	}
	
	/**
	 * Returns the cached Class if the slot no longer holds a String; otherwise loads the class
	 * named by decodedStrings and stores it in the slot, so later calls skip Class.forName. Every
	 * caller in this class passes 0 as hIN. A loading failure becomes a RuntimeException that
	 * keeps only the original exception's text.
	 */
	private static Class resolveClass(long lIN, long hIN) {
		Class<?> clazz = null;
		int index = ClassTable.entryIndex( lIN, hIN);
		Object name = encodedStrings[ index ];
		try {
			if ( name instanceof String ) {
				clazz = Class.forName( decodedStrings[index] );
				encodedStrings[ index ] = clazz;
				return clazz;
			}
		} catch (Exception e) {
			throw new RuntimeException(e.toString());
		}
		clazz = (Class) name;
		return clazz;
	}
	
	/**
	 * Matches by name and by exact type identity, so a field whose declared type is a subclass or
	 * primitive wrapper of fType is not found; returns null when nothing matches.
	 */
	private static Field findDeclaredField(final Class<?> classIN, final String fName, final Class fType) {
		final Field[] 	fa = classIN.getDeclaredFields();
		Field 			f;
		for ( final Field field : fa ) {
			f = field;
			if ( f.getName().equals(fName) ) {
				if ( f.getType() == fType )  {
					return f;
				}
			}
		}
		return null;
	}
	
	/**
	 * Searches the given class, then its superinterfaces depth first; superclasses are not visited
	 * here.
	 */
	private static Field findField(Class<?> classIN, final String fName, final Class fType) {
		Field f = findDeclaredField(classIN,fName,fType);
		if ( f != null ) {
			return f;
		}
		Class[] ca = classIN.getInterfaces();
		if ( ca != null ) {
			for ( int i = 0; i < ca.length; i++ ) {
				f = findField( ca[i], fName, fType);
				if ( f != null ) {
					return f;
				}
			}
		}
		return null;
	}
	
	/**
	 * The descriptor has the form ownerId, '\b', name, '\b', typeId, with no trailing separator,
	 * for example "1a\bcount\b2b" giving owner id 46, name count and type id 83.
	 */
	public static Field resolveField(long lIN, long hIN) {
		int 	index = ClassTable.entryIndex( lIN, hIN);
		Object 	field = encodedStrings[ index ];
		if ( field instanceof String ) {
			final String 	eId = decodedStrings[index];
			int 			i1 = 0;
			int 			i2 = eId.indexOf('\b');
			// Ids are base 36, so "1a" parses to 1*36+10 = 46.
			long 			id = Long.parseLong( eId.substring(i1, i2) , 36);
			Class<?> 		clazz = resolveClass(id,0);
			i1 = ++i2;
			i2 = eId.indexOf('\b', i1);
			final String	fName = eId.substring(i1,i2);
			i1 = ++i2;
			id = Long.parseLong( eId.substring(i1) , 36);
			final Class 	fType = resolveClass(id,0);
			Class<?> 		classIN = clazz;
			Field			f;
			// Checks each class in turn, its own fields first and then its interfaces, before
			// moving to the superclass; the first match is cached in the slot.
			while ( true ) {
				// first try the class ..
				if ( ( f = findDeclaredField(classIN, fName, fType)) != null ) {
					encodedStrings[ index ] = f;
					return f;
				}
				// .. then its interfaces ..
				final Class[] ca = classIN.getInterfaces();
				if ( ca != null ) {
					for ( int i = 0; i < ca.length; i++ ) {
						f = findField( ca[i], fName, fType);
						if ( f != null ) {
							encodedStrings[ index ] = f;
							return f;
						}
					}
				}
				// .. then its parent
				if ( classIN.getName().equals("java.lang.Object") ) {
					StringBuffer sb = new StringBuffer();
					sb.append("NoSuchFieldException in ").append(clazz.getName())
					  .append(' ').append(fType.getName()).append(' ').append(fName);
					throw new RuntimeException(sb.toString());
				}
				classIN = classIN.getSuperclass();
				// getSuperclass gives null for an interface, so the walk continues from the class
				// resolved from the fixed id.
				if ( classIN == null ) {
					classIN = resolveClass(1761265267566946L,0) ;
				}
			}
		} else {
			return (Field) field;
		}
	}
	
	/**
	 * Requires the same name, an identical return type and identical parameter types in order;
	 * argt must hold at least argc entries.
	 */
	private static Method findDeclaredMethod(Class<?> classIN, final String mName, final Class rType,
									  final int argc, final Class[] argt) {
		final Method[]	ma = classIN.getDeclaredMethods();
		Method			m;
		for ( final Method method : ma ) {
			m = method;
			if ( m.getName().equals(mName) ) {
				if ( m.getReturnType() == rType ) {
					final Class[] realArgs = m.getParameterTypes();
					if ( realArgs.length == argc ) {
						int i = 0;
						// The loop breaks on the first mismatch, so i equals argc only when every
						// type matched; with argc 0 any same-named method with the right return
						// type matches.
						for ( ; i < argc; i++ ) {
							if ( realArgs[i] != argt[i] ) {
								break;
							}
						}
						if ( i == argc ) {
							return m;
						}
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Searches declared methods of the class and then its superinterfaces recursively, returning
	 * the first hit or null.
	 */
	private static Method findMethod(Class<?> classIN, final String methodName, final Class rType,
									 final int argc, final Class[] argt) {
		Method m = findDeclaredMethod(classIN, methodName, rType, argc, argt);
		if ( m != null ) {
			return m;
		}
		Class[] ca = classIN.getInterfaces();
		if ( ca != null ) {
			for ( int i = 0; i < ca.length; i++ ) {
				m = findMethod( ca[i], methodName, rType, argc, argt);
				if ( m != null ) {
					return m;
				}
			}
		}
		return null;
	}
	
	/**
	 * The descriptor is ownerId, '\b', name, then one base 36 type id per parameter and one for
	 * the return type, each followed by '\b'. For "1a\brun\b2b\b3c\b" the count p is 2, so argc is
	 * 1, argt holds the class of id 83 and rt the class of id 120.
	 */
	public static Method resolveMethod(long lIN, long hIN) {
		int 	index = ClassTable.entryIndex( lIN, hIN);
		Object 	method = encodedStrings[ index ];
		if ( method instanceof String ) {
			final String 	eId = decodedStrings[index];
			int 			i1 = 0;
			int 			i2 = eId.indexOf('\b');
			long 			id = Long.parseLong( eId.substring(i1, i2) , 36);
			Class<?> 		clazz = resolveClass(id,0);
			i1 = ++i2;
			i2 = eId.indexOf('\b', i1);
			final String	mName = eId.substring(i1,i2);
			int 			p = 0;
			int 			i3 = i2;
			// Counts the separators after the name; since each type id ends with one, p equals the
			// number of ids.
			while ( (i3 = eId.indexOf('\b', i3+1)) > -1 ) {
				p++;
			}
			// last entry is return type value
			final int		argc = p - 1;
			final Class[]	argt = new Class[argc];
			Class rt = null;
			i1 = i2 +1;
			// Every id is resolved, and rt keeps the last one, which is why it becomes the return
			// type while only the first argc go into argt.
			for ( int i = 0; i < p; i++ ) {
				i2 = eId.indexOf('\b', i1);
				id = Long.parseLong( eId.substring(i1, i2), 36);
				rt = resolveClass(id,0);
				if ( i < argc ) {
					argt[i] = rt;
				}
				i1 = i2 + 1;
			}
			Class<?> classIN = clazz;
			Method	 m;
			// First pass: declared methods of the class and each superclass, so a match declared
			// higher up the chain wins over one found only through an interface.
			while ( true ) {
				m = findDeclaredMethod(classIN, mName, rt, argc, argt);
				if ( (m) != null ) {
					encodedStrings[ index ] = m;
					return m;
				}
				// use super class now
				if ( classIN.getName().equals("java.lang.Object") ) {
					break;
				}
				classIN = classIN.getSuperclass();
				if ( classIN == null ) {
					// getSuperclass gives null for an interface, so the search goes on with the fallback class
					classIN = resolveClass(1761265267566946L,0) ;
				}
			}
			// Second pass restarts at the owner and, at each level, searches that level's
			// interfaces and their superinterfaces.
			classIN = clazz;
			Class[] ca;
			while ( true ) {
				ca = classIN.getInterfaces();
				if ( ca != null ) {
					for ( int i = 0; i < ca.length; i++ ) {
						m = findMethod( ca[i], mName, rt, argc, argt);
						if ( m != null ) {
							encodedStrings[ index ] = m;
							return m;
						}
					}
				}
				// super
				if ( classIN.getName().equals("java.lang.Object") ) {
					break;
				}
				classIN = classIN.getSuperclass();
				if ( classIN == null ) {
					classIN = resolveClass(1761265267566946L,0) ;
				}
			}
			// Reached only when both passes end at java.lang.Object without a match; the message
			// lists owner, return type, name and parameter types.
			StringBuffer sb = new StringBuffer();
			sb.append("NoSuchMethodException in ").append(clazz.getName())
			  .append(' ').append(rt.getName()).append(' ').append(mName).append('(');
			for ( int i = 0; i < argc; ) {
				sb.append(argt[i].getName());
				if ( (++i) < argc ) {
					sb.append(", ");
				}
			}
			sb.append(')');
			throw new RuntimeException(sb.toString());
		} else {
			return (Method) method;
		}
	}
	
	/**
	 * Each overload returns a fresh array whose length and order follow the parameters, with
	 * primitives boxed, for use as a reflective argument list.
	 */
	public static Object[] packArgs() {
		return new Object[0];
	}
	
	public static Object[] packArgs(final Object o1) {
		return new Object[] { o1 };
	}
	
	public static Object[] packArgs(final Object o1, final Object o2) {
		return new Object[] { o1, o2 };
	}
	
	public static Object[] packArgs(final Object o1, final Object o2, final Object o3) {
		return new Object[] { o1, o2, o3 };
	}
	
	public static Object[] packArgs(final Object o1,final Object o2, final Object o3, final Object o4) {
		return new Object[] { o1, o2, o3, o4 };
	}
	
	public static Object[] packArgs(final Object o1,final Object o2, final Object o3, 
			                        final Object o4, final Object o5, final Object o6) {
		return new Object[] { o1, o2, o3, o4, o5, o6 };
	}
	
	public static Object[] packArgs(final boolean z) {
		// Primitives are boxed into new wrapper objects so the array can hold them as Object
		// values.
		return new Object[] { new Boolean(z) };
	}
	
	public static Object[] packArgs(final long l) {
		return new Object[] { new Long(l) };
	}
	
	public static Object[] packArgs(final byte b, final long l) {
		return new Object[] { new Byte(b), new Long(l) };
	}
	
	public static Object[] packArgs(final Object o1, final long l) {
		return new Object[] { o1, new Long(l) };
	}
	
	public static Object[] packArgs(final Object o1, final long l, final Object o2) {
		return new Object[] { o1, new Long(l), o2 };
	}
	
	public static Object[] packArgs(final int i1) {
		return new Object[] { new Integer(i1) };
	}
	
	public static Object[] packArgs(final boolean z1, final boolean z2, final boolean z3, final int i1) {
		return new Object[] { new Boolean(z1), new Boolean(z2), new Boolean(z3), new Integer(i1) };
	}
	
	public static Object[] packArgs(final Object o1, final int i1) {
		return new Object[] { o1, new Integer(i1) };
	}
	
	public static Object[] packArgs(final Object o1,final long l1,final long l2, final Object o2) {
		return new Object[] { o1, new Long(l1), new Long(l2), o2 };
	}
	
	public static Object[] packArgs(final int i1, final Object o) {
		return new Object[] { new Integer(i1), o };
	}
	
	public static Object[] packArgs(final boolean z1, final boolean z2) {
		return new Object[] { new Boolean(z1), new Boolean(z2) };
	}
	
	public static Object[] packArgs(final long l, final Object o) {
		return new Object[] { new Long(l), o };
	}
	
	public static Object[] packArgs(final int i1, final int i2) {
		return new Object[] { new Integer(i1), new Integer(i2) };
	}
	
	public static Object[] packArgs(final Object o1, final int i1, final Object o2) {
		return new Object[] { o1, new Integer(i1), o2 };
	}
	
	public static Object[] packArgs(Object o1, boolean b2) {
		return new Object[] { o1, new Boolean(b2) };
	}
	
	/**
	 * Decodes the text in slot index once, then returns the cached, interned result on later calls
	 * with the same i1 and key.
	 */
	static String decodeString(int i1, int i2, int key) {
		final int		hash = 0x134d;
		// XOR with the key and the constant, then masking to 16 bits, keeps the index in 0..65535,
		// matching the array sizes.
		final int		index = (i1^key^hash) & 0xffff;
		if ( decryptedTexts[index] == null ) {
			final char[]	chars = encryptedTexts[index].toCharArray();
			// start offset, chosen by the first character of the encoded text
			final int[]		deca = {
				 38,  28, 202, 225,  99,  70,  61, 177, 191, 138, 
				132, 224, 236, 164,  95, 150,  54,  56, 219,  11, 
				245, 174,  47, 162, 109, 183, 230, 249,  30, 107, 
				 34,  12,  85,  53,  23,  25, 135,  80, 210, 199, 
				  8,  26, 203,  57, 167, 126, 146, 163, 144, 185, 
				175, 119,  66,  67,   6, 187,  72,  77, 190,  40, 
				125, 254, 105,  97, 255, 226,  51, 217, 154, 170, 
				 73, 197, 134,  94, 128, 252, 124,  58,  76,   2, 
				 96,  39, 184, 193,  59, 200,  75,  35, 143,  64, 
				 50,   3, 181,  22, 153,  41, 160,  91,  42, 213, 
				110, 121, 218,  90,  14, 208, 223,  82, 222, 116, 
				205, 173,  27, 106,  65, 171,  24, 221,  78, 206, 
				 83, 188, 147,   7,  31,  16, 227, 239, 159,  93, 
				 87, 100, 215, 247, 234, 141, 178, 149,   1, 216, 
				 98, 156, 186, 195, 127, 237,   5, 161,  55, 139, 
				172, 212,  46, 176, 114, 169, 117,  69,  32, 168, 
			    251, 250, 179, 235, 120, 246,  81,  37, 192, 4, 214, 
				 10, 189, 148, 84, 145, 231, 122, 9, 0, 130, 74, 
				152, 155, 15, 248, 13, 113, 166, 108, 33, 136, 207,
				 86, 228, 103, 112, 17, 52, 102, 29, 89, 118, 44, 220,
				182, 165, 244, 88, 111, 196, 233, 20, 131, 115, 201,
				 71, 151, 194, 123, 21, 211, 49, 140, 243,36, 198, 
				253, 142, 204, 209, 242, 229, 19, 62,45, 79,129, 241, 
				 43, 238, 240, 92, 232, 158, 101, 104, 18, 60, 137, 180,
				157, 48, 63, 133, 68  };
			// Only the low byte of the first character selects the table entry, so indexes stay
			// within 0..255.
			int rom = deca[ chars[0] & 0xFF ];
			int mix = i2 ^ key;
			int even = (mix & 0xff) - rom;
			if ( even < 0 ) {
				even += 256;
			}
			// The even key uses bits 0 to 7 of mix and the odd key bits 8 to 15; each is reduced
			// by rom modulo 256, for example 10 - 38 + 256 = 228.
			int odd = ((mix & 0xffff) >>> 8) - rom;
			if ( odd < 0 ) {
				odd += 256;
			}
			// even and odd positions use their own key byte, rotated and mixed with each decoded char
			for ( int i = 0; i < chars.length; i++ ) {
				if ( i % 2 == 0 ) {
					chars[i] = (char) (chars[i] ^ even);
					// The shift pair rotates the 8-bit key right by 3, so 0x01 becomes 0x20 before
					// being XORed with the decoded character; every later character therefore
					// depends on the ones before it.
					even = ((even >>> 3 | even << 5) ^ chars[i]) & 0xff;
				} else {
					chars[i] = (char) (chars[i] ^ odd);
					odd = ((odd >>> 3 | odd << 5) ^ chars[i]) & 0xff;
				}
			}
			// Interning makes equal decoded texts share one String instance.
			decryptedTexts[index] = new String(chars).intern();
		}
		return decryptedTexts[index];
	}
}
