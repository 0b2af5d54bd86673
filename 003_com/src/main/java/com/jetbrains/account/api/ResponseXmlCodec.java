/*
 * Converts between XML text and Java objects by reflection, and pulls single tag values out of
 * response XML. Reading parses the text with a pooled DocumentBuilder and maps each element name
 * to a class. Simple classes (enums and classes found in a static type map) become values taken
 * from element text; other classes are instantiated, and their properties are matched to child
 * elements by name. Writing walks a property list, skips rejected, null and Class-valued
 * properties, and emits simple values as formatted, encoded text and the rest as nested elements.
 * Helper steps are reached through methods and fields that ArgPacker resolves from numeric ids and
 * key material, with each helper's key derived by XOR with a fixed constant, while fixed strings
 * come from a thirteen-entry table that is decoded on first use.
 */
package com.jetbrains.account.api;

import com.jetbrains.codeWithMe.model.ArgPacker;
import com.jetbrains.ls.DateFormats;
import com.jetbrains.ls.responses.AbstractResponse;
import com.jetbrains.ls.responses.ResponseCode;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.jetbrains.annotations.NotNull;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Holds only static state and static helpers; each entry point takes key material, and each helper
 * splits it, XORs it with its own constant and forwards it, so every helper in a chain receives a
 * key derived from the caller's.
 */
public class ResponseXmlCodec {
  /**
   * Created once in the static block from a DocumentBuilderCreator, the first argument 1 and
   * cacheKey, so parsers are not built anew for each call.
   */
  private static final ValueCache<DocumentBuilder> documentBuilders;
  /**
   * Maps each simple class name to its class; the sixteen classes give sixteen distinct keys
   * because primitive and wrapper names differ, e.g. "long" for long.class and "Long" for
   * Long.class, so Collectors.toMap meets no duplicate key.
   */
  private static final Map<String, Class<?>> simpleTypeMap;
  /**
   * Thirteen masked entries filled by the static block; decrypt reads entries by slot and does not
   * write this array.
   */
  private static final String[] encryptedStrings;
  /**
   * Lazily filled cache parallel to encryptedStrings; a null slot means that entry has not been
   * decoded yet.
   */
  private static final String[] decryptedStrings;

  static {
    long cacheKey = 0x116930583a1L ^ 0x45d5f7852e37L;
    // Sized for thirteen entries; count is the next free slot.
    String[] strings = new String[13];
    int count = 0;
    String blob = "";
    int blobLength = "".length();
    // Length of the first chunk; each later length is read from the character that follows the
    // previous chunk.
    char chunkLength = '\u001a';
    int blobKey = 43;
    boolean lastBlob = false;
    // Starts at -1 because the loop increments before reading, so the first chunk begins at offset
    // 0 and each later increment steps past a length character.
    int position = -1;
    // Each blob holds length-prefixed chunks; every chunk is masked with the blob key.
    while (true) {
      position++;
      char[] chars = blob.substring(position, position + chunkLength).toCharArray();
      int index = 0;
      do {
        int mask;
        // The mask cycles with period seven over the chunk and is combined with the blob key, e.g.
        // index 0 in the first blob XORs with 43 ^ 123 = 80, and index 7 reuses that same value.
        switch (index % 7) {
          case 0: mask = 123; break;
          case 1: mask = 21; break;
          case 2: mask = 5; break;
          case 3: mask = 27; break;
          case 4: mask = 106; break;
          case 5: mask = 49; break;
          default: mask = 19; break;
        }
        chars[index] = (char) (chars[index] ^ (blobKey ^ mask));
        index++;
      } while (index < chars.length);
      // Interning makes equal entries share one String instance.
      strings[count++] = new String(chars).intern();
      // Moves to the character just after the chunk, which holds the next chunk's length while
      // still inside the blob.
      position += chunkLength;
      if (position < blobLength) {
        chunkLength = blob.charAt(position);
      } else if (!lastBlob) {
        blob = "";
        blobLength = "".length();
        chunkLength = '4';
        blobKey = 28;
        lastBlob = true;
        position = -1;
      } else {
        break;
      }
    }
    encryptedStrings = strings;
    decryptedStrings = new String[13];
    documentBuilders = new ValueCache<>(1, new DocumentBuilderCreator(), cacheKey);
    // Primitive classes sit beside their wrappers, so a lookup by value accepts both a declared
    // type such as int and a boxed class such as Integer.
    simpleTypeMap = Stream.of(new Class<?>[] { String.class, long.class, Long.class, int.class, Integer.class, short.class, Short.class, float.class, Float.class, double.class, Double.class, byte.class, Byte.class, boolean.class, Boolean.class, Date.class }
      ).collect(Collectors.toMap(Class::getSimpleName, Function.identity()));
  }

  /**
   * Rebuilds the full key from its two parts and calls a resolved static method with the XML, a
   * derived key and a string from the table; anything that call throws comes out unchanged through
   * rethrow.
   */
  public static Object parse(String xml, byte keyHigh, long keyLow) {
    try {
      // The byte supplies the top 8 bits and the long the low 56, e.g. keyHigh 0x12 with keyLow
      // 0xFF00000000000005 gives 0x1200000000000005, because shifting left and then unsigned right
      // by 8 clears keyLow's top byte; a negative byte's sign bits are shifted out.
      long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
      Object[] args = ArgPacker.packArgs(xml, key ^ 0x24d9a0e19796L,
          decrypt(-418899720 - -11584, 418899720 - 12152, (int) key));
      Method method = ArgPacker.resolveMethod(-6091319161441269229L, key);
      return invoke(method, null, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Parses the text into a DOM with a builder borrowed from a pooled value, then hands the root
   * element and package name to a resolved reader; exceptions inside the inner block are wrapped
   * in RuntimeException, and other throwables pass through rethrow.
   */
  public static Object parseDocument(String xml, long key, String packageName) {
    try {
      long acquireKey = key ^ 0x24b103f1949L;
      long builderKey = key ^ 0x6c6b914679c3L;
      long releaseKey = key ^ 0xf9945e2630L;
      // The release key is split into its top byte (0 to 255 here, narrowed to a byte when packed)
      // and its low 56 bits, the form that the join in parse puts back together, e.g.
      // 0x8100000000000ABC splits into 0x81 and 0xABC.
      int releaseKeyHigh = (int) (releaseKey >>> 56);
      long releaseKeyLow = releaseKey << 8 >>> 8;
      long readKey = key ^ 0x77b41becb769L;
      int readKeyHigh = (int) (readKey >>> 56);
      long readKeyLow = readKey << 8 >>> 8;
      try {
        // Static field read with a null target; its value is the object on which the acquire
        // method is invoked.
        Object cache = ArgPacker.resolveField(4386964099028162542L, key).get(null);
        Object[] acquireArgs = ArgPacker.packArgs(acquireKey);
        Method acquire = ArgPacker.resolveMethod(4387033955254966644L, key);
        PooledValue pooled = (PooledValue) invoke(acquire, cache, acquireArgs);
        Document document;
        // The builder is used only between acquire and release; release sits in finally so the
        // pooled value is handed back even when parsing throws, while a failure in acquire itself
        // skips release because this try starts after it.
        try {
          Object[] getArgs = ArgPacker.packArgs(builderKey);
          Method get = ArgPacker.resolveMethod(4386543837324078270L, key);
          Object builder = invoke(get, pooled, getArgs);
          // The string is wrapped in an InputSource over a StringReader, so the parser reads
          // characters directly with no byte decoding step.
          document = ((DocumentBuilder) builder).parse(new InputSource(new StringReader(xml)));
        } finally {
          Object[] releaseArgs = ArgPacker.packArgs((byte) releaseKeyHigh, releaseKeyLow);
          Method release = ArgPacker.resolveMethod(4386635374270646183L, key);
          invoke(release, pooled, releaseArgs);
        }
        // Only the root element is passed on; the package name travels with it for building class
        // names of elements.
        Object[] readArgs = ArgPacker.packArgs(document.getDocumentElement(), (byte) readKeyHigh, packageName, readKeyLow);
        Method read = ArgPacker.resolveMethod(4387982772382986216L, key);
        return invoke(read, null, readArgs);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds one object from one element: the element name chooses a class, a simple class yields a
   * value converted from the element's text, and any other class is instantiated and filled from
   * child elements whose names match its properties, nested elements being passed to a resolved
   * reader with the same package name.
   */
  private static Object readElement(Element element, byte keyHigh, String packageName, long keyLow) throws ClassNotFoundException,
      InstantiationException, IllegalAccessException, InvocationTargetException {
    try {
      long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
      long simpleTypeKey = key ^ 0x576182f7f3cdL;
      int simpleTypeKeyHigh = (int) (simpleTypeKey >>> 56);
      long simpleTypeKeyLow = simpleTypeKey << 8 >>> 8;
      long textKey = key ^ 0xc98b8b5c1b6L;
      long convertKey = key ^ 0x1dd31a317389L;
      long propertiesKey = key ^ 0x25b6b5ffee1dL;
      int propertiesKeyHigh = (int) (propertiesKey >>> 56);
      long propertiesKeyLow = propertiesKey << 8 >>> 8;
      long nameKey = key ^ 0x6b8da0a7f4dL;
      long collectionKey = key ^ 0x25c3ad01f333L;
      // XOR with zero leaves the key as it is, so nested reads receive this call's own key, split
      // the same way.
      long childKey = key ^ 0L;
      int childKeyHigh = (int) (childKey >>> 56);
      long childKeyLow = childKey << 8 >>> 8;
      long typeKey = key ^ 0x2138a683e6b0L;
      long setterKey = key ^ 0x2ab80246a339L;
      int setterKeyHigh = (int) (setterKey >>> 56);
      long setterKeyLow = setterKey << 8 >>> 8;
      String nodeName = element.getNodeName();
      Class type;
      // The element name is first looked up in a static map of names to classes; only names
      // missing from it are turned into a class name with the package name and loaded by
      // Class.forName, which throws ClassNotFoundException when no such class exists.
      Map types = (Map) ArgPacker.resolveField(-8391310622947283558L, key).get(null);
      if (types.containsKey(nodeName)) {
        types = (Map) ArgPacker.resolveField(-8391310622947283558L, key).get(null);
        type = (Class) types.get(nodeName);
      } else {
        Object[] classNameArgs = ArgPacker.packArgs(nodeName, packageName);
        Method className = ArgPacker.resolveMethod(-8391086734602409002L, key);
        type = Class.forName((String) invoke(className, null, classNameArgs));
      }
      Object[] simpleArgs = ArgPacker.packArgs(type, (byte) simpleTypeKeyHigh, simpleTypeKeyLow);
      Method isSimple = ArgPacker.resolveMethod(-8391185904607320292L, key);
      // When the resolved check treats the class as simple, the element's text is decoded and
      // converted to that class, so such an element yields a plain value and no object is created.
      if ((Boolean) invoke(isSimple, null, simpleArgs)) {
        Object[] textArgs = ArgPacker.packArgs(element.getTextContent(), textKey);
        Method decode = ArgPacker.resolveMethod(-8390975479177406533L, key);
        Object text = invoke(decode, null, textArgs);
        Object[] convertArgs = ArgPacker.packArgs(text, convertKey, type);
        Method convert = ArgPacker.resolveMethod(-8391022953416618521L, key);
        return invoke(convert, null, convertArgs);
      }
      // Needs an accessible no-argument constructor; properties without a matching child keep
      // whatever value that constructor left.
      Object instance = type.newInstance();
      Object[] propertiesArgs = ArgPacker.packArgs((byte) propertiesKeyHigh, type, propertiesKeyLow);
      Method getProperties = ArgPacker.resolveMethod(-8279086034837649377L, key);
      List properties = (List) invoke(getProperties, null, propertiesArgs);
      // Properties come from a resolved lookup on the class, and each one is matched only against
      // this element's direct children, not deeper descendants.
      Iterator iterator = properties.iterator();
      while (iterator.hasNext()) {
        PropertyInfo property = (PropertyInfo) iterator.next();
        // first child element named like the property
        Node match = null;
        // Scans the children in document order and stops at the first node whose name equals the
        // property name, so a later child with the same name is ignored; the property name is
        // fetched again for every child visited.
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
          String childName = child.getNodeName();
          Object[] nameArgs = ArgPacker.packArgs(nameKey);
          Method getName = ArgPacker.resolveMethod(-8279131763420452356L, key);
          String propertyName = (String) invoke(getName, property, nameArgs);
          if (childName.equals(propertyName)) {
            match = child;
            break;
          }
        }
        if (match == null) {
          continue;
        }
        Object[] collectionArgs = ArgPacker.packArgs(property, collectionKey);
        Method isCollection = ArgPacker.resolveMethod(-8390769381787106706L, key);
        Object value;
        // A collection property becomes an ArrayList of the match's child elements, each read on
        // its own; text nodes between them, such as whitespace, fail the instanceof check and are
        // skipped, and an empty match gives an empty list.
        if ((Boolean) invoke(isCollection, null, collectionArgs)) {
          ArrayList items = new ArrayList<>();
          for (Node item = match.getFirstChild(); item != null; item = item.getNextSibling()) {
            if (item instanceof Element) {
              Object[] itemArgs = ArgPacker.packArgs((Element) item, (byte) childKeyHigh, packageName, childKeyLow);
              Method read = ArgPacker.resolveMethod(-8391252148707960703L, key);
              items.add(invoke(read, null, itemArgs));
            }
          }
          value = items;
        } else {
          Object[] typeArgs = ArgPacker.packArgs(typeKey);
          Method getType = ArgPacker.resolveMethod(-8390859079712284980L, key);
          // Which path follows depends on the type the property reports, not on the class of any
          // value, so a property whose declared type is not simple is read as a nested element.
          Object propertyType = invoke(getType, property, typeArgs);
          Object[] propertySimpleArgs = ArgPacker.packArgs(propertyType, (byte) simpleTypeKeyHigh, simpleTypeKeyLow);
          Method isSimpleProperty = ArgPacker.resolveMethod(-8391185904607320292L, key);
          if ((Boolean) invoke(isSimpleProperty, null, propertySimpleArgs)) {
            Object[] textArgs = ArgPacker.packArgs(match.getTextContent(), textKey);
            Method decode = ArgPacker.resolveMethod(-8390975479177406533L, key);
            String text = (String) invoke(decode, null, textArgs);
            Object[] targetTypeArgs = ArgPacker.packArgs(typeKey);
            Method getTargetType = ArgPacker.resolveMethod(-8390859079712284980L, key);
            Object targetType = invoke(getTargetType, property, targetTypeArgs);
            Object[] convertArgs = ArgPacker.packArgs(text, convertKey, targetType);
            Method convert = ArgPacker.resolveMethod(-8391022953416618521L, key);
            value = invoke(convert, null, convertArgs);
          } else {
            // For a nested object the match's first child node is read as the element; an empty
            // match has no first child and stops the read with a RuntimeException whose message
            // ends with the match node.
            Node firstChild = match.getChildNodes().item(0);
            if (firstChild == null) {
              throw new RuntimeException(decrypt(1543873530 - 15668, -1543873530 - -19079, (int) key) + match);
            }
            Object[] childArgs = ArgPacker.packArgs((Element) match.getChildNodes().item(0), (byte) childKeyHigh, packageName, childKeyLow);
            Method read = ArgPacker.resolveMethod(-8391252148707960703L, key);
            value = invoke(read, null, childArgs);
          }
        }
        Object[] setterArgs = ArgPacker.packArgs((byte) setterKeyHigh, setterKeyLow);
        Method getSetter = ArgPacker.resolveMethod(-8390636840804176632L, key);
        Object setter = invoke(getSetter, property, setterArgs);
        Object[] callArgs = ArgPacker.packArgs(instance, new Object[] {});
        Method call = ArgPacker.resolveMethod(-8230152115738762286L, key);
        invoke(call, setter, callArgs);
      }
      return instance;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Calls a resolved static writer with a derived key, the value, and a value read from a resolved
   * static field in the position where toFilteredXml passes its filter.
   */
  public static String toXml(long key, Object value) {
    try {
      Object[] args = ArgPacker.packArgs(key ^ 0x32e1d088266bL, value,
          ArgPacker.resolveField(2481165414394991864L, key).get(null));
      Method method = ArgPacker.resolveMethod(2481100163722654631L, key);
      return (String) invoke(method, null, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Same call shape as toXml, except that the caller's PropertyFilter is passed straight through
   * as the third argument.
   */
  public static String toFilteredXml(long key, Object value, PropertyFilter filter) {
    try {
      Object[] args = ArgPacker.packArgs(key ^ 0x444eafc5559fL, value, filter);
      Method method = ArgPacker.resolveMethod(288801363194071786L, key);
      return (String) invoke(method, null, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Turns one value into XML text: an opening tag named from the class, then either the formatted
   * and encoded value for a simple type or one tagged section per accepted, non-null property,
   * then the closing tag; the value must be non-null because getClass is called on it.
   */
  private static String writeObject(long key, Object value, PropertyFilter filter) {
    try {
      long simpleTypeKey = key ^ 0x37dfd62429deL;
      int simpleTypeKeyHigh = (int) (simpleTypeKey >>> 56);
      long simpleTypeKeyLow = simpleTypeKey << 8 >>> 8;
      long formatKey = key ^ 0x395bf45e6523L;
      int formatKeyHigh = (int) (formatKey >>> 56);
      long formatKeyLow = formatKey << 8 >>> 8;
      long encodeKey = key ^ 0xc679f94985eL;
      long propertiesKey = key ^ 0x4508e12c340eL;
      int propertiesKeyHigh = (int) (propertiesKey >>> 56);
      long propertiesKeyLow = propertiesKey << 8 >>> 8;
      long getterKey = key ^ 0x61239b0885dbL;
      long nameKey = key ^ 0x66068ed9a55eL;
      long collectionKey = key ^ 0x457df9d22920L;
      long childKey = key ^ 0L;
      long typeKey = key ^ 0x4186f2503ca3L;
      try {
        StringBuilder builder = new StringBuilder();
        Class type = value.getClass();
        Object[] tagNameArgs = ArgPacker.packArgs(type.getName());
        Method getSimpleName = ArgPacker.resolveMethod(5881056570330117768L, key);
        // A resolved method computes the tag name from the fully qualified class name, and the
        // same tag name is reused to close the element at the end.
        String tagName = (String) invoke(getSimpleName, null, tagNameArgs);
        builder.append("").append(tagName).append("");
        Object[] simpleArgs = ArgPacker.packArgs(value.getClass(), (byte) simpleTypeKeyHigh, simpleTypeKeyLow);
        Method isSimple = ArgPacker.resolveMethod(5881670733352828175L, key);
        // A simple value is written as text only: the resolved formatter renders it, the encoder
        // transforms the result, and no child tags are added.
        if ((Boolean) invoke(isSimple, null, simpleArgs)) {
          Object[] formatArgs = ArgPacker.packArgs((byte) formatKeyHigh, value, formatKeyLow);
          Method format = ArgPacker.resolveMethod(5881099417149436933L, key);
          Object formatted = invoke(format, null, formatArgs);
          Object[] encodeArgs = ArgPacker.packArgs(formatted, encodeKey);
          Method encode = ArgPacker.resolveMethod(5880629532181320978L, key);
          builder.append((String) invoke(encode, null, encodeArgs));
        } else {
          Object[] propertiesArgs = ArgPacker.packArgs((byte) propertiesKeyHigh, type, propertiesKeyLow);
          Method getProperties = ArgPacker.resolveMethod(6271728278642954764L, key);
          List properties = (List) invoke(getProperties, null, propertiesArgs);
          // Properties are written in the order the resolved lookup returns them; the filter sees
          // each one before its getter runs, so a rejected property is never read.
          for (PropertyInfo property : (List<PropertyInfo>) properties) {
            Object[] filterArgs = ArgPacker.packArgs(property);
            Method accepts = ArgPacker.resolveMethod(5880687235753440468L, key);
            boolean accepted = (Boolean) invoke(accepts, filter, filterArgs);
            if (!accepted) {
              continue;
            }
            Object[] getterArgs = ArgPacker.packArgs(getterKey);
            Method getGetter = ArgPacker.resolveMethod(6271297007214121553L, key);
            Object getter = invoke(getGetter, property, getterArgs);
            Object[] callArgs = ArgPacker.packArgs(value, new Object[0]);
            Method call = ArgPacker.resolveMethod(6330865906157484481L, key);
            Object propertyValue = invoke(call, getter, callArgs);
            // null and Class values are not written
            if (propertyValue == null || propertyValue instanceof Class) {
              continue;
            }
            StringBuilder opening = builder.append("");
            Object[] nameArgs = ArgPacker.packArgs(nameKey);
            Method getName = ArgPacker.resolveMethod(6271822377151656943L, key);
            opening.append((String) invoke(getName, property, nameArgs)).append("");
            Object[] collectionArgs = ArgPacker.packArgs(property, collectionKey);
            Method isCollection = ArgPacker.resolveMethod(5881313029807200381L, key);
            // Collection items are written one after another inside the property's tags, each
            // through the writer with the same filter; an empty collection gives an opening marker
            // followed directly by the closing one.
            if ((Boolean) invoke(isCollection, null, collectionArgs)) {
              for (Object item : (Collection) propertyValue) {
                Object[] itemArgs = ArgPacker.packArgs(childKey, item, filter);
                Method write = ArgPacker.resolveMethod(5880930363883233141L, key);
                builder.append((String) invoke(write, null, itemArgs));
              }
            } else {
              Object[] typeArgs = ArgPacker.packArgs(typeKey);
              Method getType = ArgPacker.resolveMethod(5881365358533706975L, key);
              // Uses the type the property reports rather than propertyValue.getClass(), so the
              // choice between inline text and a nested element follows the declared type.
              Object propertyType = invoke(getType, property, typeArgs);
              Object[] propertySimpleArgs = ArgPacker.packArgs(propertyType, (byte) simpleTypeKeyHigh, simpleTypeKeyLow);
              Method isSimpleProperty = ArgPacker.resolveMethod(5881670733352828175L, key);
              if ((Boolean) invoke(isSimpleProperty, null, propertySimpleArgs)) {
                Object[] formatArgs = ArgPacker.packArgs((byte) formatKeyHigh, propertyValue, formatKeyLow);
                Method format = ArgPacker.resolveMethod(5881099417149436933L, key);
                Object formatted = invoke(format, null, formatArgs);
                Object[] encodeArgs = ArgPacker.packArgs(formatted, encodeKey);
                Method encode = ArgPacker.resolveMethod(5880629532181320978L, key);
                builder.append((String) invoke(encode, null, encodeArgs));
              } else {
                Object[] childArgs = ArgPacker.packArgs(childKey, propertyValue, filter);
                Method write = ArgPacker.resolveMethod(5880930363883233141L, key);
                builder.append((String) invoke(write, null, childArgs));
              }
            }
            // Each property section ends with a closing marker from the table plus the property
            // name again, matching the opening written above it.
            StringBuilder closing = builder.append(decrypt(148240170 + (char) -14932, -148240170 + -(char) -28496, (int) key));
            Object[] closingNameArgs = ArgPacker.packArgs(nameKey);
            Method getClosingName = ArgPacker.resolveMethod(6271822377151656943L, key);
            closing.append((String) invoke(getClosingName, property, closingNameArgs)).append("");
          }
        }
        // The outer element is closed after all property sections, using the tag name computed at
        // the start.
        builder.append(decrypt(148240170 + (char) -14931, -148240170 + -(char) -9633, (int) key)).append(tagName)
            .append("");
        return builder.toString();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * True when the property's reported type can be assigned to Collection, e.g. List, Set or
   * ArrayList; arrays and Map types are not Collection subtypes and give false.
   */
  private static boolean isCollectionProperty(PropertyInfo property, long key) {
    try {
      long typeKey = key ^ 0x4fb0b821583L;
      Class collectionType = Collection.class;
      Object[] args = ArgPacker.packArgs(typeKey);
      Method getType = ArgPacker.resolveMethod(8700545307209018879L, key);
      Class propertyType = (Class) invoke(getType, property, args);
      return collectionType.isAssignableFrom(propertyType);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static String simpleName(String className) {
    return className.substring(className.lastIndexOf("") + 1);
  }

  private static String concatenateNameFromPackageAndSimpleNames(String name, String packageName) {
    return packageName + "" + name;
  }

  /**
   * Enums count as simple without a map lookup; any other class counts only when it is one of the
   * values in the resolved static map, compared by class equality, so a subclass of a listed class
   * does not match.
   */
  private static boolean isSimpleType(Class type, byte keyHigh, long keyLow) {
    try {
      long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
      if (type.isEnum()) {
        return true;
      }
      return ((Map) ArgPacker.resolveField(8665282006662520407L, key).get(null)).containsValue(type);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Dates use the same DateFormats.dateFormat() call as convertValue's Date branch, which keeps
   * the writing and reading of dates in step; everything else uses toString, e.g. an Integer 42
   * becomes "42".
   */
  private static String formatValue(@NotNull byte keyHigh, @NotNull Object value, long keyLow) {
    if (value instanceof Date) {
      return DateFormats.dateFormat().format(value);
    }
    return value.toString();
  }

  /**
   * Turns element text into a value of the target class by testing the supported classes in turn;
   * the key is used only to build error messages.
   */
  public static Object convertValue(String text, long key, Class type) {
    if (String.class.equals(type)) {
      return text;
    }
    if (type.isEnum()) {
      // Enum.valueOf needs the exact constant name, matching case included, and throws
      // IllegalArgumentException for any other text.
      return Enum.valueOf(type, text);
    }
    // Primitive and wrapper classes share a branch and both get a boxed result, e.g. int.class
    // with text "42" returns Integer 42; text that is not a number throws NumberFormatException,
    // which is not wrapped.
    if (long.class.equals(type) || Long.class.equals(type)) {
      return Long.parseLong(text);
    }
    if (int.class.equals(type) || Integer.class.equals(type)) {
      return Integer.parseInt(text);
    }
    if (short.class.equals(type) || Short.class.equals(type)) {
      return Short.parseShort(text);
    }
    if (float.class.equals(type) || Float.class.equals(type)) {
      return Float.parseFloat(text);
    }
    if (double.class.equals(type) || Double.class.equals(type)) {
      return Double.parseDouble(text);
    }
    if (byte.class.equals(type) || Byte.class.equals(type)) {
      return Byte.parseByte(text);
    }
    if (boolean.class.equals(type) || Boolean.class.equals(type)) {
      // Boolean.parseBoolean does not throw: only "true" in any letter case gives true, and every
      // other text, null included, gives false.
      return Boolean.parseBoolean(text);
    }
    if (Date.class.equals(type)) {
      try {
        // A ParseException is wrapped in a RuntimeException whose message includes the text that
        // failed to parse.
        return DateFormats.dateFormat().parse(text);
      } catch (ParseException e) {
        throw new RuntimeException(decrypt(1177795020 + 23422, 1177795020 + 27253, (int) key) + text + "");
      }
    }
    // Any class not matched above, such as char or Character, ends in a RuntimeException that
    // names the class and the text.
    String name = type.getName();
    throw new RuntimeException(decrypt(1177795020 + 23423, -1177795020 - 32222, (int) key) + name
        + decrypt(1177795020 + 23420, 1177795020 + (char) -28277, (int) key) + text);
  }

  /**
   * Null text stays null; other text goes to a resolved method on a transformer object read from a
   * static field, together with a derived key.
   */
  private static String decodeXml(String text, long key) {
    try {
      long transformKey = key ^ 0x4785d89a3d56L;
      if (text == null) {
        return null;
      }
      Object transformer = ArgPacker.resolveField(-3908351966573677810L, key).get(null);
      Object[] args = ArgPacker.packArgs(text, transformKey);
      Method method = ArgPacker.resolveMethod(-3908310042730892683L, key);
      return (String) invoke(method, transformer, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Counterpart of decodeXml for writing: null stays null, and other text goes to the transformer
   * object held in a resolved static field, called with a split key and the text.
   */
  public static String encodeXml(String text, long key) {
    try {
      long transformKey = key ^ 0x2a83a3271cbfL;
      int transformKeyHigh = (int) (transformKey >>> 56);
      long transformKeyLow = transformKey << 8 >>> 8;
      if (text == null) {
        return null;
      }
      Object transformer = ArgPacker.resolveField(5348551045547012341L, key).get(null);
      Object[] args = ArgPacker.packArgs((byte) transformKeyHigh, transformKeyLow, text);
      Method method = ArgPacker.resolveMethod(5349845804545482378L, key);
      return (String) invoke(method, transformer, args);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Looks for one string value in response XML, first under a tag name from the table and, when
   * that is absent, under the name of the only String field declared directly on AbstractResponse.
   */
  public static String findResponseField(byte keyHigh, long keyLow, String xml) {
    try {
      long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
      long extractKey = key ^ 0x3398ca49d43dL;
      Object[] args = ArgPacker.packArgs(xml, decrypt(1127726280 - 11695, 1127726280 - 5316, (int) key), extractKey);
      Method extract = ArgPacker.resolveMethod(7087225153398090382L, key);
      // A tag present in the XML returns its inner text at once, even when that text is empty.
      String found = (String) invoke(extract, null, args);
      if (found != null) {
        return found;
      }
      String fieldName = null;
      // getDeclaredFields covers only fields declared on AbstractResponse itself, in no guaranteed
      // order, which is why exactly one String field is required rather than the first one being
      // taken.
      Field[] declaredFields = AbstractResponse.class.getDeclaredFields();
      for (Field field : declaredFields) {
        Class stringType = String.class;
        Object[] typeArgs = ArgPacker.emptyArgs();
        Method getType = ArgPacker.resolveMethod(7325471541369499573L, key);
        Class fieldType = (Class) invoke(getType, field, typeArgs);
        if (!stringType.equals(fieldType)) {
          continue;
        }
        // a second String field yields no result
        if (fieldName != null) {
          return null;
        }
        Object[] nameArgs = ArgPacker.emptyArgs();
        Method getName = ArgPacker.resolveMethod(7086992173827277730L, key);
        fieldName = (String) invoke(getName, field, nameArgs);
      }
      // No String field at all leaves nothing to look up.
      if (fieldName == null) {
        return null;
      }
      Object[] fieldArgs = ArgPacker.packArgs(xml, fieldName, extractKey);
      Method extractField = ArgPacker.resolveMethod(7087225153398090382L, key);
      return (String) invoke(extractField, null, fieldArgs);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Finds the first field declared on AbstractResponse whose type is ResponseCode, takes the text
   * of the tag named after that field, and converts it through a resolved static method.
   */
  public static ResponseCode findResponseCode(String xml, long key) {
    long extractKey = key ^ 0x1ce30da45058L;
    try {
      Field[] declaredFields = AbstractResponse.class.getDeclaredFields();
      for (Field field : declaredFields) {
        Class codeType = ResponseCode.class;
        Object[] typeArgs = ArgPacker.emptyArgs();
        Method getType = ArgPacker.resolveMethod(-2176255712091280432L, key);
        Class fieldType = (Class) invoke(getType, field, typeArgs);
        // Only the first field of that type is used, because the loop returns from inside on it.
        if (!codeType.equals(fieldType)) {
          continue;
        }
        Object[] nameArgs = ArgPacker.emptyArgs();
        Method getName = ArgPacker.resolveMethod(-1855726388030519353L, key);
        Object fieldName = invoke(getName, field, nameArgs);
        Object[] extractArgs = ArgPacker.packArgs(xml, fieldName, extractKey);
        Method extract = ArgPacker.resolveMethod(-1855537189229941013L, key);
        String code = (String) invoke(extract, null, extractArgs);
        // A missing tag gives null without attempting a conversion.
        if (code == null) {
          return null;
        }
        Object[] valueOfArgs = ArgPacker.packArgs(code);
        Method valueOf = ArgPacker.resolveMethod(-1855557100154469380L, key);
        return (ResponseCode) invoke(valueOf, null, valueOfArgs);
      }
      return null;
    } catch (Throwable e) {
      return null;
    }
  }

  /**
   * Builds a new parser: comments are dropped while parsing, XInclude processing and
   * entity-reference expansion are both turned off, and the key only selects the feature names
   * from the table.
   */
  private static DocumentBuilder createDocumentBuilder(byte keyHigh, long keyLow) {
    long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
    // newDefaultInstance returns the platform's built-in factory without looking up a configured
    // replacement.
    DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
    factory.setIgnoringComments(true);
    factory.setIgnoringElementContentWhitespace(true);
    try {
      // Five features are set, two to true and three to false; setFeature throws
      // ParserConfigurationException for a name the factory does not support, and that exception
      // ends here as an IllegalStateException.
      factory.setFeature(decrypt(-273543090 + -(char) -25635, -273543090 + -(char) -25101, (int) key), true);
      factory.setFeature(decrypt(-273543090 + -(char) -25634, 273543090 + (char) -5089, (int) key), false);
      factory.setFeature(decrypt(-273543090 + -(char) -25637, 273543090 + (char) -11755, (int) key), false);
      factory.setFeature(decrypt(-273543090 + -(char) -25636, -273543090 + -(char) -11024, (int) key), true);
      factory.setFeature(decrypt(-273543090 + -(char) -25639, 273543090 + (char) -23623, (int) key), false);
      factory.setXIncludeAware(false);
      factory.setExpandEntityReferences(false);
      return factory.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Returns the raw text between the first opening marker for the tag and the first closing marker
   * after it, or null when either marker is missing; the search for the closing marker starts past
   * the opening one, so any closing marker earlier in the text is ignored.
   */
  private static String extractTagContent(String xml, String tag, long key) {
    String startMarker = "" + tag + "";
    int start = xml.indexOf(startMarker);
    if (start >= 0) {
      int end = xml.indexOf(decrypt(-1988200830 - 7010, 1988200830 + 16386, (int) key) + tag + "",
          start + startMarker.length());
      if (end > start) {
        return xml.substring(start + startMarker.length(), end);
      }
    }
    return null;
  }

  // Calls the method and rethrows what the called method threw.
  private static Object invoke(Method method, Object target, Object[] args) throws Throwable {
    try {
      // Method.invoke wraps anything the target throws in InvocationTargetException; unwrapping it
      // lets callers see the original exception, while access and argument errors from invoke
      // itself propagate as they are.
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    }
  }

  // Decodes an entry of the string table once and caches it.
  private static String decrypt(int index, int seed, int key) {
    // The slot is the low 16 bits of index ^ key ^ a fixed constant and must fall within 0 to 12;
    // once a slot is decoded it is cached, so later calls for that slot return the cached string
    // whatever seed they pass.
    int slot = (index ^ key ^ 0xffffe903) & 0xffff;
    if (decryptedStrings[slot] == null) {
      char[] chars = encryptedStrings[slot].toCharArray();
      int shift;
      // The low byte of the first character picks a shift value from a fixed table that covers all
      // 256 byte values.
      switch (chars[0] & 0xff) {
        case 0: shift = 65; break;
        case 1: shift = 39; break;
        case 2: shift = 209; break;
        case 3: shift = 34; break;
        case 4: shift = 148; break;
        case 5: shift = 185; break;
        case 6: shift = 138; break;
        case 7: shift = 89; break;
        case 8: shift = 69; break;
        case 9: shift = 241; break;
        case 10: shift = 44; break;
        case 11: shift = 55; break;
        case 12: shift = 30; break;
        case 13: shift = 77; break;
        case 14: shift = 219; break;
        case 15: shift = 48; break;
        case 16: shift = 84; break;
        case 17: shift = 233; break;
        case 18: shift = 133; break;
        case 19: shift = 161; break;
        case 20: shift = 137; break;
        case 21: shift = 212; break;
        case 22: shift = 82; break;
        case 23: shift = 217; break;
        case 24: shift = 53; break;
        case 25: shift = 19; break;
        case 26: shift = 132; break;
        case 27: shift = 136; break;
        case 28: shift = 122; break;
        case 29: shift = 211; break;
        case 30: shift = 35; break;
        case 31: shift = 224; break;
        case 32: shift = 118; break;
        case 33: shift = 18; break;
        case 34: shift = 120; break;
        case 35: shift = 45; break;
        case 36: shift = 58; break;
        case 37: shift = 142; break;
        case 38: shift = 141; break;
        case 39: shift = 200; break;
        case 40: shift = 195; break;
        case 41: shift = 43; break;
        case 42: shift = 152; break;
        case 43: shift = 10; break;
        case 44: shift = 192; break;
        case 45: shift = 88; break;
        case 46: shift = 156; break;
        case 47: shift = 225; break;
        case 48: shift = 83; break;
        case 49: shift = 227; break;
        case 50: shift = 119; break;
        case 51: shift = 71; break;
        case 52: shift = 180; break;
        case 53: shift = 173; break;
        case 54: shift = 160; break;
        case 55: shift = 198; break;
        case 56: shift = 176; break;
        case 57: shift = 41; break;
        case 58: shift = 210; break;
        case 59: shift = 109; break;
        case 60: shift = 130; break;
        case 61: shift = 86; break;
        case 62: shift = 140; break;
        case 63: shift = 59; break;
        case 64: shift = 149; break;
        case 65: shift = 15; break;
        case 66: shift = 49; break;
        case 67: shift = 2; break;
        case 68: shift = 42; break;
        case 69: shift = 205; break;
        case 70: shift = 222; break;
        case 71: shift = 242; break;
        case 72: shift = 98; break;
        case 73: shift = 230; break;
        case 74: shift = 134; break;
        case 75: shift = 155; break;
        case 76: shift = 21; break;
        case 77: shift = 66; break;
        case 78: shift = 105; break;
        case 79: shift = 79; break;
        case 80: shift = 50; break;
        case 81: shift = 146; break;
        case 82: shift = 245; break;
        case 83: shift = 204; break;
        case 84: shift = 61; break;
        case 85: shift = 145; break;
        case 86: shift = 125; break;
        case 87: shift = 60; break;
        case 88: shift = 6; break;
        case 89: shift = 76; break;
        case 90: shift = 31; break;
        case 91: shift = 228; break;
        case 92: shift = 232; break;
        case 93: shift = 99; break;
        case 94: shift = 26; break;
        case 95: shift = 13; break;
        case 96: shift = 113; break;
        case 97: shift = 96; break;
        case 98: shift = 216; break;
        case 99: shift = 178; break;
        case 100: shift = 46; break;
        case 101: shift = 17; break;
        case 102: shift = 183; break;
        case 103: shift = 199; break;
        case 104: shift = 38; break;
        case 105: shift = 128; break;
        case 106: shift = 0; break;
        case 107: shift = 47; break;
        case 108: shift = 226; break;
        case 109: shift = 111; break;
        case 110: shift = 22; break;
        case 111: shift = 244; break;
        case 112: shift = 169; break;
        case 113: shift = 248; break;
        case 114: shift = 181; break;
        case 115: shift = 253; break;
        case 116: shift = 28; break;
        case 117: shift = 139; break;
        case 118: shift = 166; break;
        case 119: shift = 3; break;
        case 120: shift = 11; break;
        case 121: shift = 114; break;
        case 122: shift = 147; break;
        case 123: shift = 203; break;
        case 124: shift = 143; break;
        case 125: shift = 144; break;
        case 126: shift = 237; break;
        case 127: shift = 135; break;
        case 128: shift = 121; break;
        case 129: shift = 235; break;
        case 130: shift = 154; break;
        case 131: shift = 171; break;
        case 132: shift = 186; break;
        case 133: shift = 150; break;
        case 134: shift = 54; break;
        case 135: shift = 179; break;
        case 136: shift = 175; break;
        case 137: shift = 189; break;
        case 138: shift = 247; break;
        case 139: shift = 78; break;
        case 140: shift = 90; break;
        case 141: shift = 151; break;
        case 142: shift = 126; break;
        case 143: shift = 4; break;
        case 144: shift = 162; break;
        case 145: shift = 112; break;
        case 146: shift = 64; break;
        case 147: shift = 187; break;
        case 148: shift = 214; break;
        case 149: shift = 24; break;
        case 150: shift = 104; break;
        case 151: shift = 131; break;
        case 152: shift = 249; break;
        case 153: shift = 168; break;
        case 154: shift = 80; break;
        case 155: shift = 33; break;
        case 156: shift = 32; break;
        case 157: shift = 8; break;
        case 158: shift = 250; break;
        case 159: shift = 107; break;
        case 160: shift = 167; break;
        case 161: shift = 1; break;
        case 162: shift = 57; break;
        case 163: shift = 174; break;
        case 164: shift = 238; break;
        case 165: shift = 68; break;
        case 166: shift = 117; break;
        case 167: shift = 93; break;
        case 168: shift = 172; break;
        case 169: shift = 220; break;
        case 170: shift = 101; break;
        case 171: shift = 95; break;
        case 172: shift = 85; break;
        case 173: shift = 243; break;
        case 174: shift = 100; break;
        case 175: shift = 191; break;
        case 176: shift = 229; break;
        case 177: shift = 63; break;
        case 178: shift = 213; break;
        case 179: shift = 70; break;
        case 180: shift = 202; break;
        case 181: shift = 251; break;
        case 182: shift = 110; break;
        case 183: shift = 255; break;
        case 184: shift = 9; break;
        case 185: shift = 254; break;
        case 186: shift = 165; break;
        case 187: shift = 87; break;
        case 188: shift = 208; break;
        case 189: shift = 73; break;
        case 190: shift = 223; break;
        case 191: shift = 29; break;
        case 192: shift = 124; break;
        case 193: shift = 52; break;
        case 194: shift = 182; break;
        case 195: shift = 116; break;
        case 196: shift = 184; break;
        case 197: shift = 163; break;
        case 198: shift = 177; break;
        case 199: shift = 207; break;
        case 200: shift = 75; break;
        case 201: shift = 153; break;
        case 202: shift = 40; break;
        case 203: shift = 236; break;
        case 204: shift = 72; break;
        case 205: shift = 234; break;
        case 206: shift = 56; break;
        case 207: shift = 127; break;
        case 208: shift = 193; break;
        case 209: shift = 188; break;
        case 210: shift = 36; break;
        case 211: shift = 94; break;
        case 212: shift = 67; break;
        case 213: shift = 201; break;
        case 214: shift = 246; break;
        case 215: shift = 197; break;
        case 216: shift = 103; break;
        case 217: shift = 14; break;
        case 218: shift = 16; break;
        case 219: shift = 170; break;
        case 220: shift = 221; break;
        case 221: shift = 81; break;
        case 222: shift = 7; break;
        case 223: shift = 239; break;
        case 224: shift = 108; break;
        case 225: shift = 129; break;
        case 226: shift = 91; break;
        case 227: shift = 215; break;
        case 228: shift = 218; break;
        case 229: shift = 194; break;
        case 230: shift = 157; break;
        case 231: shift = 190; break;
        case 232: shift = 115; break;
        case 233: shift = 240; break;
        case 234: shift = 196; break;
        case 235: shift = 27; break;
        case 236: shift = 62; break;
        case 237: shift = 74; break;
        case 238: shift = 97; break;
        case 239: shift = 23; break;
        case 240: shift = 37; break;
        case 241: shift = 158; break;
        case 242: shift = 106; break;
        case 243: shift = 51; break;
        case 244: shift = 25; break;
        case 245: shift = 252; break;
        case 246: shift = 12; break;
        case 247: shift = 231; break;
        case 248: shift = 159; break;
        case 249: shift = 123; break;
        case 250: shift = 102; break;
        case 251: shift = 5; break;
        case 252: shift = 92; break;
        case 253: shift = 164; break;
        case 254: shift = 20; break;
        default: shift = 206; break;
      }
      // Both running keys come from seed ^ key, the low byte for even positions and the next byte
      // for odd ones, each minus the shift and wrapped into 0 to 255, e.g. a low byte of 16 with a
      // shift of 65 gives 16 - 65 + 256 = 207.
      int mixed = seed ^ key;
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int position = 0; position < chars.length; position++) {
        if (position % 2 == 0) {
          chars[position] = (char) (chars[position] ^ evenKey);
          // After each character, its key rotates right by 3 within 8 bits and is XORed with the
          // decoded character, e.g. 1 rotates to 32, so every output depends on all earlier
          // characters at the same parity.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        } else {
          chars[position] = (char) (chars[position] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      decryptedStrings[slot] = new String(chars).intern();
    }
    return decryptedStrings[slot];
  }

  /**
   * Throws any throwable, checked ones included, without a throws clause at the callers: the cast
   * to T is erased, so nothing is checked at run time, and the RuntimeException return type lets
   * callers write throw rethrow(e) so the compiler sees that path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
