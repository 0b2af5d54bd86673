package com.jetbrains.codeWithMe.model;

/**
 * Helpers that pack arguments into Object arrays, and the routine that decodes the
 * obfuscated string table.
 */
public class ArgPacker {
  /**
   * Parallel to decoded: both are indexed by the same slot, so they must be the same length, and
   * every slot decode can reach must hold a non-empty string.
   */
  private static final Object[] encodedStrings;
  private static final String[] classNames;
  private static final String[] encoded;
  /**
   * Cache of finished strings by slot; null means not decoded yet, so each slot is decoded at most
   * once and later calls return the stored string.
   */
  private static final String[] decoded;

  /**
   * Each pack overload returns a new array whose length equals its argument count, with arguments
   * in call order. Primitives are autoboxed, so a byte arrives as Byte and a long as Long, and
   * readers must cast to those wrapper types. The overloads differ only in the order of their
   * parameter types, so changing one signature can silently send existing callers to another
   * overload.
   */
  public static Object[] pack(Object objA, Object objB, Object objC, Object objD, Object objE, Object objF, boolean boolG, long longH) {
    return new Object[]{objA, objB, objC, objD, objE, objF, boolG, longH};
  }

  public static Object[] pack(Object objA, byte byteB, long longC, Object objD, Object objE, Object objF, Object objG) {
    return new Object[]{objA, byteB, longC, objD, objE, objF, objG};
  }

  public static Object[] pack(Object objA, Object objB, long longC, Object objD, Object objE, Object objF) {
    return new Object[]{objA, objB, longC, objD, objE, objF};
  }

  public static Object[] pack(Object objA, Object objB, int intC, int intD, boolean boolE, Object objF, long longG) {
    return new Object[]{objA, objB, intC, intD, boolE, objF, longG};
  }

  public static Object[] pack(Object objA, Object objB, Object objC, Object objD, int intE, boolean boolF, Object objG) {
    return new Object[]{objA, objB, objC, objD, intE, boolF, objG};
  }

  /**
   * The char is boxed as Character, not widened to a number, so index 1 holds a Character.
   */
  public static Object[] pack(long longA, Object objB, char charC) {
    return new Object[]{longA, objB, charC};
  }

  public static Object[] pack(Object objA, Object objB, Object objC, byte byteD, Object objE, Object objF, long longG) {
    return new Object[]{objA, objB, objC, byteD, objE, objF, longG};
  }

  /**
   * Picked over the (boolean, int, long) overload only when the second argument is typed byte; an
   * int argument goes to that other overload.
   */
  public static Object[] pack(boolean boolA, byte byteB, long longC) {
    return new Object[]{boolA, byteB, longC};
  }

  public static Object[] pack(Object objA, int intB, int intC, long longD) {
    return new Object[]{objA, intB, intC, longD};
  }

  public static Object[] pack(boolean boolA, long longB, Object objC) {
    return new Object[]{boolA, longB, objC};
  }

  public static Object[] pack(Object objA, long longB, int intC, int intD) {
    return new Object[]{objA, longB, intC, intD};
  }

  /**
   * Same two types as pack(char, long) but in the opposite order, so element 0 here is a Long, not
   * a Character.
   */
  public static Object[] pack(long longA, char charB) {
    return new Object[]{longA, charB};
  }

  public static Object[] pack(Object objA, Object objB, int intC, int intD, int intE, int intF) {
    return new Object[]{objA, objB, intC, intD, intE, intF};
  }

  public static Object[] pack(Object objA, int intB, Object objC, int intD, int intE) {
    return new Object[]{objA, intB, objC, intD, intE};
  }

  public static Object[] pack(Object objA, byte byteB) {
    return new Object[]{objA, byteB};
  }

  public static Object[] pack(Object objA, int intB, int intC, byte byteD) {
    return new Object[]{objA, intB, intC, byteD};
  }

  public static Object[] pack(Object objA, int intB, byte byteC, int intD, long longE) {
    return new Object[]{objA, intB, byteC, intD, longE};
  }

  public static Object[] pack(byte byteA, Object objB, int intC, int intD, long longE) {
    return new Object[]{byteA, objB, intC, intD, longE};
  }

  public static Object[] pack(int intA, long longB, Object objC) {
    return new Object[]{intA, longB, objC};
  }

  public static Object[] pack(Object objA, byte byteB, long longC, Object objD, Object objE) {
    return new Object[]{objA, byteB, longC, objD, objE};
  }

  public static Object[] pack(int intA, Object objB, long longC) {
    return new Object[]{intA, objB, longC};
  }

  public static Object[] pack(byte byteA, int intB, long longC, Object objD) {
    return new Object[]{byteA, intB, longC, objD};
  }

  public static Object[] pack(int intA, Object objB, Object objC) {
    return new Object[]{intA, objB, objC};
  }

  public static Object[] pack(Object objA, Object objB, boolean boolC, long longD) {
    return new Object[]{objA, objB, boolC, longD};
  }

  public static Object[] pack(byte byteA, Object objB, long longC, boolean boolD) {
    return new Object[]{byteA, objB, longC, boolD};
  }

  public static Object[] pack(long longA, Object objB, int intC, int intD) {
    return new Object[]{longA, objB, intC, intD};
  }

  public static Object[] pack(boolean boolA, boolean boolB, long longC) {
    return new Object[]{boolA, boolB, longC};
  }

  public static Object[] pack(long longA, int intB, Object objC, Object objD) {
    return new Object[]{longA, intB, objC, objD};
  }

  public static Object[] pack(long longA, int intB, int intC, int intD, Object objE) {
    return new Object[]{longA, intB, intC, intD, objE};
  }

  public static Object[] pack(int intA, long longB, Object objC, Object objD, Object objE, int intF, Object objG) {
    return new Object[]{intA, longB, objC, objD, objE, intF, objG};
  }

  public static Object[] pack(int intA, byte byteB, long longC, Object objD, Object objE, Object objF) {
    return new Object[]{intA, byteB, longC, objD, objE, objF};
  }

  public static Object[] pack(int intA, int intB, Object objC, byte byteD, long longE) {
    return new Object[]{intA, intB, objC, byteD, longE};
  }

  public static Object[] pack(long longA, int intB, int intC, Object objD, Object objE) {
    return new Object[]{longA, intB, intC, objD, objE};
  }

  public static Object[] pack(int intA, Object objB, Object objC, long longD) {
    return new Object[]{intA, objB, objC, longD};
  }

  public static Object[] pack(long longA, int intB, Object objC, int intD) {
    return new Object[]{longA, intB, objC, intD};
  }

  public static Object[] pack(byte byteA, long longB, int intC) {
    return new Object[]{byteA, longB, intC};
  }

  public static Object[] pack(int intA, Object objB, int intC, long longD) {
    return new Object[]{intA, objB, intC, longD};
  }

  public static Object[] pack(int intA, long longB, int intC, int intD, Object objE) {
    return new Object[]{intA, longB, intC, intD, objE};
  }

  public static Object[] pack(int intA, int intB, int intC, long longD) {
    return new Object[]{intA, intB, intC, longD};
  }

  public static Object[] pack(int intA, int intB, int intC, Object objD) {
    return new Object[]{intA, intB, intC, objD};
  }

  public static Object[] pack(boolean boolA, int intB, long longC) {
    return new Object[]{boolA, intB, longC};
  }

  public static Object[] pack(boolean boolA, int intB, byte byteC, long longD, Object objE) {
    return new Object[]{boolA, intB, byteC, longD, objE};
  }

  public static Object[] pack(byte byteA, int intB, long longC) {
    return new Object[]{byteA, intB, longC};
  }

  public static Object[] pack(byte byteA, long longB, Object objC, int intD) {
    return new Object[]{byteA, longB, objC, intD};
  }

  public static Object[] pack(boolean boolA, Object objB, long longC) {
    return new Object[]{boolA, objB, longC};
  }

  public static Object[] pack(char charA, long longB) {
    return new Object[]{charA, longB};
  }

  public static Object[] pack(int intA, int intB, long longC) {
    return new Object[]{intA, intB, longC};
  }

  public static Object[] pack(int intA, Object objB, int intC) {
    return new Object[]{intA, objB, intC};
  }

  public static Object[] pack(Object objA, byte byteB, int intC, long longD) {
    return new Object[]{objA, byteB, intC, longD};
  }

  public static Object[] pack(Object objA, Object objB, long longC, int intD) {
    return new Object[]{objA, objB, longC, intD};
  }

  public static Object[] pack(Object objA, long longB, int intC) {
    return new Object[]{objA, longB, intC};
  }

  public static Object[] pack(int intA, byte byteB, long longC) {
    return new Object[]{intA, byteB, longC};
  }

  public static Object[] pack(long longA, Object objB, Object objC, int intD) {
    return new Object[]{longA, objB, objC, intD};
  }

  public static Object[] pack(long longA, int intB, Object objC) {
    return new Object[]{longA, intB, objC};
  }

  public static Object[] pack(Object objA, byte byteB, byte byteC, long longD) {
    return new Object[]{objA, byteB, byteC, longD};
  }

  public static Object[] pack(boolean boolA, int intB, Object objC, int intD, int intE, byte byteF, long longG) {
    return new Object[]{boolA, intB, objC, intD, intE, byteF, longG};
  }

  public static Object[] pack(long longA, boolean boolB, int intC) {
    return new Object[]{longA, boolB, intC};
  }

  public static Object[] pack(Object objA, int intB, byte byteC, long longD) {
    return new Object[]{objA, intB, byteC, longD};
  }

  public static Object[] pack(long longA, byte byteB) {
    return new Object[]{longA, byteB};
  }

  public static Object[] pack(byte byteA, long longB, long longC) {
    return new Object[]{byteA, longB, longC};
  }

  public static Object[] pack(byte byteA, Object objB, int intC, long longD) {
    return new Object[]{byteA, objB, intC, longD};
  }

  public static Object[] pack(int intA, int intB, int intC) {
    return new Object[]{intA, intB, intC};
  }

  public static Object[] pack(Object objA, int intB, long longC, Object objD) {
    return new Object[]{objA, intB, longC, objD};
  }

  public static Object[] pack(long longA, Object objB, byte byteC, int intD, long longE) {
    return new Object[]{longA, objB, byteC, intD, longE};
  }

  public static Object[] pack(Object objA, int intB, long longC, int intD, Object objE) {
    return new Object[]{objA, intB, longC, intD, objE};
  }

  public static Object[] pack(Object objA, int intB, long longC, int intD) {
    return new Object[]{objA, intB, longC, intD};
  }

  public static Object[] pack(Object objA, int intB, int intC, Object objD, int intE, long longF) {
    return new Object[]{objA, intB, intC, objD, intE, longF};
  }

  public static Object[] pack(int intA, Object objB, Object objC, Object objD) {
    return new Object[]{intA, objB, objC, objD};
  }

  /**
   * Decodes encoded[slot] once and caches the interned result, so repeated calls with the same
   * index return the identical String instance. Only the low 16 bits of rawKey are used: the low
   * byte keys even positions and the high byte keys odd positions.
   */
  private static String decode(int index, int rawKey) {
    // XOR with the fixed constant maps call-site indexes to table slots, and the mask keeps the
    // slot in 0..65535. For example, index 0x134D gives slot 0 and index 0x134C gives slot 1. An
    // index whose slot lies past the table end throws ArrayIndexOutOfBoundsException.
    int slot = (index ^ 0x134d) & 0xFFFF;
    if (decoded[slot] == null) {
      // toCharArray gives a private copy, so decoding in place never changes the encoded table. An
      // empty entry makes chars[0] below throw ArrayIndexOutOfBoundsException.
      char[] chars = encoded[slot].toCharArray();
      // Seed picked by the low byte of the first encoded character.
      int seed;
      // The seed is read from the still-encoded first char, before the loop overwrites it, so this
      // lookup must stay ahead of the loop. Only that char's low byte is used, and 255 falls to
      // the default branch.
      switch (chars[0] & 0xFF) {
        case 0:
          seed = 38;
          break;
        case 1:
          seed = 28;
          break;
        case 2:
          seed = 202;
          break;
        case 3:
          seed = 225;
          break;
        case 4:
          seed = 99;
          break;
        case 5:
          seed = 70;
          break;
        case 6:
          seed = 61;
          break;
        case 7:
          seed = 177;
          break;
        case 8:
          seed = 191;
          break;
        case 9:
          seed = 138;
          break;
        case 10:
          seed = 132;
          break;
        case 11:
          seed = 224;
          break;
        case 12:
          seed = 236;
          break;
        case 13:
          seed = 164;
          break;
        case 14:
          seed = 95;
          break;
        case 15:
          seed = 150;
          break;
        case 16:
          seed = 54;
          break;
        case 17:
          seed = 56;
          break;
        case 18:
          seed = 219;
          break;
        case 19:
          seed = 11;
          break;
        case 20:
          seed = 245;
          break;
        case 21:
          seed = 174;
          break;
        case 22:
          seed = 47;
          break;
        case 23:
          seed = 162;
          break;
        case 24:
          seed = 109;
          break;
        case 25:
          seed = 183;
          break;
        case 26:
          seed = 230;
          break;
        case 27:
          seed = 249;
          break;
        case 28:
          seed = 30;
          break;
        case 29:
          seed = 107;
          break;
        case 30:
          seed = 34;
          break;
        case 31:
          seed = 12;
          break;
        case 32:
          seed = 85;
          break;
        case 33:
          seed = 53;
          break;
        case 34:
          seed = 23;
          break;
        case 35:
          seed = 25;
          break;
        case 36:
          seed = 135;
          break;
        case 37:
          seed = 80;
          break;
        case 38:
          seed = 210;
          break;
        case 39:
          seed = 199;
          break;
        case 40:
          seed = 8;
          break;
        case 41:
          seed = 26;
          break;
        case 42:
          seed = 203;
          break;
        case 43:
          seed = 57;
          break;
        case 44:
          seed = 167;
          break;
        case 45:
          seed = 126;
          break;
        case 46:
          seed = 146;
          break;
        case 47:
          seed = 163;
          break;
        case 48:
          seed = 144;
          break;
        case 49:
          seed = 185;
          break;
        case 50:
          seed = 175;
          break;
        case 51:
          seed = 119;
          break;
        case 52:
          seed = 66;
          break;
        case 53:
          seed = 67;
          break;
        case 54:
          seed = 6;
          break;
        case 55:
          seed = 187;
          break;
        case 56:
          seed = 72;
          break;
        case 57:
          seed = 77;
          break;
        case 58:
          seed = 190;
          break;
        case 59:
          seed = 40;
          break;
        case 60:
          seed = 125;
          break;
        case 61:
          seed = 254;
          break;
        case 62:
          seed = 105;
          break;
        case 63:
          seed = 97;
          break;
        case 64:
          seed = 255;
          break;
        case 65:
          seed = 226;
          break;
        case 66:
          seed = 51;
          break;
        case 67:
          seed = 217;
          break;
        case 68:
          seed = 154;
          break;
        case 69:
          seed = 170;
          break;
        case 70:
          seed = 73;
          break;
        case 71:
          seed = 197;
          break;
        case 72:
          seed = 134;
          break;
        case 73:
          seed = 94;
          break;
        case 74:
          seed = 128;
          break;
        case 75:
          seed = 252;
          break;
        case 76:
          seed = 124;
          break;
        case 77:
          seed = 58;
          break;
        case 78:
          seed = 76;
          break;
        case 79:
          seed = 2;
          break;
        case 80:
          seed = 96;
          break;
        case 81:
          seed = 39;
          break;
        case 82:
          seed = 184;
          break;
        case 83:
          seed = 193;
          break;
        case 84:
          seed = 59;
          break;
        case 85:
          seed = 200;
          break;
        case 86:
          seed = 75;
          break;
        case 87:
          seed = 35;
          break;
        case 88:
          seed = 143;
          break;
        case 89:
          seed = 64;
          break;
        case 90:
          seed = 50;
          break;
        case 91:
          seed = 3;
          break;
        case 92:
          seed = 181;
          break;
        case 93:
          seed = 22;
          break;
        case 94:
          seed = 153;
          break;
        case 95:
          seed = 41;
          break;
        case 96:
          seed = 160;
          break;
        case 97:
          seed = 91;
          break;
        case 98:
          seed = 42;
          break;
        case 99:
          seed = 213;
          break;
        case 100:
          seed = 110;
          break;
        case 101:
          seed = 121;
          break;
        case 102:
          seed = 218;
          break;
        case 103:
          seed = 90;
          break;
        case 104:
          seed = 14;
          break;
        case 105:
          seed = 208;
          break;
        case 106:
          seed = 223;
          break;
        case 107:
          seed = 82;
          break;
        case 108:
          seed = 222;
          break;
        case 109:
          seed = 116;
          break;
        case 110:
          seed = 205;
          break;
        case 111:
          seed = 173;
          break;
        case 112:
          seed = 27;
          break;
        case 113:
          seed = 106;
          break;
        case 114:
          seed = 65;
          break;
        case 115:
          seed = 171;
          break;
        case 116:
          seed = 24;
          break;
        case 117:
          seed = 221;
          break;
        case 118:
          seed = 78;
          break;
        case 119:
          seed = 206;
          break;
        case 120:
          seed = 83;
          break;
        case 121:
          seed = 188;
          break;
        case 122:
          seed = 147;
          break;
        case 123:
          seed = 7;
          break;
        case 124:
          seed = 31;
          break;
        case 125:
          seed = 16;
          break;
        case 126:
          seed = 227;
          break;
        case 127:
          seed = 239;
          break;
        case 128:
          seed = 159;
          break;
        case 129:
          seed = 93;
          break;
        case 130:
          seed = 87;
          break;
        case 131:
          seed = 100;
          break;
        case 132:
          seed = 215;
          break;
        case 133:
          seed = 247;
          break;
        case 134:
          seed = 234;
          break;
        case 135:
          seed = 141;
          break;
        case 136:
          seed = 178;
          break;
        case 137:
          seed = 149;
          break;
        case 138:
          seed = 1;
          break;
        case 139:
          seed = 216;
          break;
        case 140:
          seed = 98;
          break;
        case 141:
          seed = 156;
          break;
        case 142:
          seed = 186;
          break;
        case 143:
          seed = 195;
          break;
        case 144:
          seed = 127;
          break;
        case 145:
          seed = 237;
          break;
        case 146:
          seed = 5;
          break;
        case 147:
          seed = 161;
          break;
        case 148:
          seed = 55;
          break;
        case 149:
          seed = 139;
          break;
        case 150:
          seed = 172;
          break;
        case 151:
          seed = 212;
          break;
        case 152:
          seed = 46;
          break;
        case 153:
          seed = 176;
          break;
        case 154:
          seed = 114;
          break;
        case 155:
          seed = 169;
          break;
        case 156:
          seed = 117;
          break;
        case 157:
          seed = 69;
          break;
        case 158:
          seed = 32;
          break;
        case 159:
          seed = 168;
          break;
        case 160:
          seed = 251;
          break;
        case 161:
          seed = 250;
          break;
        case 162:
          seed = 179;
          break;
        case 163:
          seed = 235;
          break;
        case 164:
          seed = 120;
          break;
        case 165:
          seed = 246;
          break;
        case 166:
          seed = 81;
          break;
        case 167:
          seed = 37;
          break;
        case 168:
          seed = 192;
          break;
        case 169:
          seed = 4;
          break;
        case 170:
          seed = 214;
          break;
        case 171:
          seed = 10;
          break;
        case 172:
          seed = 189;
          break;
        case 173:
          seed = 148;
          break;
        case 174:
          seed = 84;
          break;
        case 175:
          seed = 145;
          break;
        case 176:
          seed = 231;
          break;
        case 177:
          seed = 122;
          break;
        case 178:
          seed = 9;
          break;
        case 179:
          seed = 0;
          break;
        case 180:
          seed = 130;
          break;
        case 181:
          seed = 74;
          break;
        case 182:
          seed = 152;
          break;
        case 183:
          seed = 155;
          break;
        case 184:
          seed = 15;
          break;
        case 185:
          seed = 248;
          break;
        case 186:
          seed = 13;
          break;
        case 187:
          seed = 113;
          break;
        case 188:
          seed = 166;
          break;
        case 189:
          seed = 108;
          break;
        case 190:
          seed = 33;
          break;
        case 191:
          seed = 136;
          break;
        case 192:
          seed = 207;
          break;
        case 193:
          seed = 86;
          break;
        case 194:
          seed = 228;
          break;
        case 195:
          seed = 103;
          break;
        case 196:
          seed = 112;
          break;
        case 197:
          seed = 17;
          break;
        case 198:
          seed = 52;
          break;
        case 199:
          seed = 102;
          break;
        case 200:
          seed = 29;
          break;
        case 201:
          seed = 89;
          break;
        case 202:
          seed = 118;
          break;
        case 203:
          seed = 44;
          break;
        case 204:
          seed = 220;
          break;
        case 205:
          seed = 182;
          break;
        case 206:
          seed = 165;
          break;
        case 207:
          seed = 244;
          break;
        case 208:
          seed = 88;
          break;
        case 209:
          seed = 111;
          break;
        case 210:
          seed = 196;
          break;
        case 211:
          seed = 233;
          break;
        case 212:
          seed = 20;
          break;
        case 213:
          seed = 131;
          break;
        case 214:
          seed = 115;
          break;
        case 215:
          seed = 201;
          break;
        case 216:
          seed = 71;
          break;
        case 217:
          seed = 151;
          break;
        case 218:
          seed = 194;
          break;
        case 219:
          seed = 123;
          break;
        case 220:
          seed = 21;
          break;
        case 221:
          seed = 211;
          break;
        case 222:
          seed = 49;
          break;
        case 223:
          seed = 140;
          break;
        case 224:
          seed = 243;
          break;
        case 225:
          seed = 36;
          break;
        case 226:
          seed = 198;
          break;
        case 227:
          seed = 253;
          break;
        case 228:
          seed = 142;
          break;
        case 229:
          seed = 204;
          break;
        case 230:
          seed = 209;
          break;
        case 231:
          seed = 242;
          break;
        case 232:
          seed = 229;
          break;
        case 233:
          seed = 19;
          break;
        case 234:
          seed = 62;
          break;
        case 235:
          seed = 45;
          break;
        case 236:
          seed = 79;
          break;
        case 237:
          seed = 129;
          break;
        case 238:
          seed = 241;
          break;
        case 239:
          seed = 43;
          break;
        case 240:
          seed = 238;
          break;
        case 241:
          seed = 240;
          break;
        case 242:
          seed = 92;
          break;
        case 243:
          seed = 232;
          break;
        case 244:
          seed = 158;
          break;
        case 245:
          seed = 101;
          break;
        case 246:
          seed = 104;
          break;
        case 247:
          seed = 18;
          break;
        case 248:
          seed = 60;
          break;
        case 249:
          seed = 137;
          break;
        case 250:
          seed = 180;
          break;
        case 251:
          seed = 157;
          break;
        case 252:
          seed = 48;
          break;
        case 253:
          seed = 63;
          break;
        case 254:
          seed = 133;
          break;
        default:
          seed = 68;
      }

      // The same seed is subtracted from both key bytes.
      int seedLo = seed;
      // Subtracts modulo 256. For example, with rawKey 0x1234 and a seed of 64, this gives 0x34 -
      // 64 = 52 - 64 = -12, which wraps to 244.
      int keyLo = (rawKey & 0xFF) - seedLo;
      // The wrap keeps the key in 0..255; one add is enough because both the key byte and the seed
      // are at most 255.
      if (keyLo < 0) {
        keyLo += 0x100;
      }

      // Bits 8 to 15 of rawKey; anything above bit 15 is dropped. Continuing the example, 0x12 -
      // 64 = 18 - 64 = -46, which wraps to 210.
      int keyHi = ((rawKey & 0xFFFF) >>> 8) - seedLo;
      if (keyHi < 0) {
        keyHi += 0x100;
      }

      // Even positions use the low key byte, odd ones the high; each key is rolled with the decoded char.
      for (int i = 0; i < chars.length; i++) {
        // Each key byte advances only on its own parity, so the two keys form two separate chains
        // that run over alternating characters.
        if (i % 2 == 0) {
          // Only the low 8 bits of a char can change because the key is at most 255. Higher bits
          // pass through unchanged.
          chars[i] = (char) (chars[i] ^ keyLo);
          // Within 8 bits this rotates the key right by 3 and then XORs it with the newly decoded
          // char. Each key therefore depends on every earlier decoded char of the same parity, so
          // the characters must be processed strictly in order from index 0. For example, with
          // keyLo 244 (11110100) the rotation gives 10011110 (158), which is then XORed with the
          // output char and masked back to 0..255.
          keyLo = ((keyLo >>> 3 | keyLo << 5) ^ chars[i]) & 0xFF;
        } else {
          // Same step as for even positions, but using the high-byte key.
          chars[i] = (char) (chars[i] ^ keyHi);
          keyHi = ((keyHi >>> 3 | keyHi << 5) ^ chars[i]) & 0xFF;
        }
      }

      // Interning makes the cached string canonical, so it is the same instance as any equal
      // string literal elsewhere in the program.
      decoded[slot] = new String(chars).intern();
    }
    return decoded[slot];
  }
}
