/*
 * Builds a Swing panel with up to two checkboxes and an expandable block of HTML text, then
 * reports the user's choices back as a list of strings. The constructor fetches labels and
 * collaborators through methods and fields that ArgPacker resolves by long keys, each derived from
 * its own key argument. It asks a ProviderRegistry and the given ItemKey whether the panel gets
 * any content, and lays out rows with GridBag. Runnables reached through the panel's list field
 * run whenever the expand arrow is toggled. Strings come from nls, which decodes entries of a
 * static table on first use. Exceptions from reflective calls are unwrapped and rethrown unchecked
 * through sneakyThrow.
 */
package com.intellij.ide.bootstrap;

import com.intellij.icons.AllIcons;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.openapi.application.ApplicationInfo;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ex.ApplicationInfoEx;
import com.intellij.openapi.application.impl.ApplicationInfoImpl;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.openapi.util.text.HtmlBuilder;
import com.intellij.openapi.util.text.HtmlChunk;
import com.intellij.ui.BrowserHyperlinkListener;
import com.intellij.ui.DarculaColors;
import com.intellij.ui.JBColor;
import com.intellij.ui.components.JBBox;
import com.intellij.util.ui.GridBag;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.SwingHelper;
import com.intellij.util.ui.UIUtil;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JPanel;

import com.jetbrains.codeWithMe.model.ArgPacker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Panel laid out in a GridBagLayout; its components are added only when the constructor gets past
 * its screen checks, otherwise the panel stays empty.
 */
class SubscriptionPanel extends JPanel {
  /**
   * Checkbox whose label message takes one parameter, the name the registry returns for the screen
   * key.
   */
  private final JCheckBox primaryCheckBox;
  /**
   * Checkbox whose label message takes no parameters.
   */
  private final JCheckBox secondaryCheckBox;
  private boolean hasSubscription;
  private boolean suppressed;
  private boolean shown;
  /**
   * Created before the screen checks, so it exists even when the constructor returns early with an
   * empty panel.
   */
  private final List<Runnable> listeners;
  /**
   * Table of 11 raw entries filled once by the static initializer; nls copies an entry's
   * characters before decoding, so the table itself is never modified.
   */
  private static final String[] encryptedStrings;
  /**
   * Per-index cache of decoded strings, the same length as the raw table; a null slot means that
   * entry has not been decoded yet.
   */
  private static final String[] decryptedStrings;

  // Decodes the encrypted string table
  static {
    // Eleven slots, one per chunk read from the two data strings below; count advances once per
    // chunk.
    String[] table = new String[11];
    int count = 0;
    String data = "";
    int dataLength = ""
      .length();
    // Length of the first chunk; after each chunk, the character that follows it gives the next
    // chunk's length.
    char chunkLength = '\u0015';
    // Starts at -1 because the loop increments it before reading, so the first chunk begins at
    // position 0.
    int pos = -1;
    // Base XOR mask for the first data string; the second string uses 79.
    int mask = 8;
    boolean secondPart = false;
    while (true) {
      pos++;
      char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
      int index = 0;
      do {
        int shift;
        // Each character is XORed with mask ^ shift, where shift cycles through seven constants by
        // position; e.g. with mask 8, position 0 uses 8 ^ 52 = 60, and position 7 uses that same
        // value again.
        switch (index % 7) {
          case 0:
            shift = 52;
            break;
          case 1:
            shift = 85;
            break;
          case 2:
            shift = 127;
            break;
          case 3:
            shift = 37;
            break;
          case 4:
            shift = 81;
            break;
          case 5:
            shift = 60;
            break;
          default:
            shift = 109;
            break;
        }
        chars[index] = (char) (chars[index] ^ (mask ^ shift));
        index++;
      }
      while (index < chars.length);
      // Interned so each decoded chunk is held as the canonical String instance.
      table[count++] = new String(chars).intern();
      // Skips past the chunk; if characters remain, the one at the new position is the next chunk
      // length, and pos is incremented again at the loop top to step past it.
      if ((pos += chunkLength) < dataLength) {
        chunkLength = data.charAt(pos);
        continue;
      }
      // The second time a data string runs out, the loop ends; the first time, it switches to the
      // second string with its own starting length and mask.
      if (secondPart) {
        break;
      }
      secondPart = true;
      data = "";
      dataLength = ""
        .length();
      chunkLength = '\u0017';
      pos = -1;
      mask = 79;
    }
    // Both static finals are assigned only after the loop, once every chunk has been stored.
    encryptedStrings = table;
    decryptedStrings = new String[11];
  }

  /**
   * Looks up a theme color by a name decoded through nls. The fallback is a JBColor that pairs a
   * light color, built from a packed RGB integer, with DarculaColors.BLUE for dark themes. When
   * the key is non-negative and the lookup yields null, a resolved static method is invoked with
   * one packed argument, 0, and anything it throws is rethrown unwrapped. Otherwise the color is
   * returned as is.
   */
  @NotNull
  private static JBColor namedColor(long key) {
    try {
      try {
        // The int cast keeps only the low 32 bits of key, which nls mixes into both the table
        // index and the decoding bytes.
        JBColor color = JBColor.namedColor(nls(-1949535180 - 19072, 1949535180 + 8528, (int) key),
                                           new JBColor(new Color(2388147), DarculaColors.BLUE));
        if (key >= 0L && color == null) {
          Object[] failArgs = ArgPacker.packArgs(0);
          Method failMethod = ArgPacker.resolveMethod(-8288651185582349131L, key);
          try {
            failMethod.invoke(null, failArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
        }
        return color;
      }
      catch (IllegalStateException e) {
        // An IllegalStateException is rethrown unchanged and then reaches the outer handler like
        // any other Throwable.
        throw passThrough(e);
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Derives several sub-keys by XORing key with fixed constants; two of them are split into a
   * one-byte prefix and a 56-bit key for message lookups. It then asks the registry whether this
   * screen gets content; if not, it returns early and leaves an empty panel with its final fields
   * set. Otherwise it adds the checkboxes where allowed, then a row holding an expand arrow and
   * short HTML text, then a hidden details pane below.
   */
  SubscriptionPanel(ProviderRegistry locator, long key, ItemKey screenKey) {
    super(new GridBagLayout());
    long messageSeed = key ^ 0x42f5fd4a5832L;
    // The top byte of the seed becomes the prefix, and the shift pair clears that byte to form
    // messageKey; e.g. a seed of 0x123456789ABCDEF0 gives prefix 0x12 and key 0x3456789ABCDEF0.
    int messagePrefix = (int) (messageSeed >>> 56);
    long messageKey = messageSeed << 8 >>> 8;
    long screenLookupKey = key ^ 0x73a6162bc253L;
    long infoKey = key ^ 0x329ced953b66L;
    long acceptKey = key ^ 0x6638d8ccc060L;
    long paneKey = key ^ 0x4d3ec5059907L;
    long linkSeed = key ^ 0x5ecb8e805e5aL;
    int linkPrefix = (int) (linkSeed >>> 56);
    long linkKey = linkSeed << 8 >>> 8;
    try {
      // Sampled once, so every later branch in the constructor sees the same value.
      int active = ComparingReference.isActive() ? 1 : 0;
      // Three boolean fields resolved from key start false, so any early return below leaves them
      // cleared.
      ArgPacker.resolveField(116849562404666638L, key).setBoolean(this, false);
      ArgPacker.resolveField(116946866139443385L, key).setBoolean(this, false);
      ArgPacker.resolveField(116754342926501415L, key).setBoolean(this, false);
      listeners = new ArrayList<>();

      // Message key for the first checkbox label; the label is formatted with the registry's name
      // for the screen key as its only parameter.
      String primaryTextKey = nls(1657904430 - (char) -1955, 1657904430 - (char) -16717, (int) key);
      Object[] primaryParams = new Object[1];
      Object[] nameArgs = ArgPacker.packArgs(screenKey);
      Method nameMethod = ArgPacker.resolveMethod(31503236333997905L, key);
      String name;
      try {
        // Invoked on the registry instance; an InvocationTargetException is unwrapped so callers
        // see the real cause.
        name = (String) nameMethod.invoke(locator, nameArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      primaryParams[0] = name;
      // The message lookup receives the prefix byte and the 56-bit key separately, along with the
      // message key and its parameter array.
      Object[] primaryArgs = ArgPacker.packArgs((byte) messagePrefix, primaryTextKey, messageKey, primaryParams);
      Method primaryMessageMethod = ArgPacker.resolveMethod(232553439070936370L, key);
      String primaryText;
      try {
        primaryText = (String) primaryMessageMethod.invoke(null, primaryArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      primaryCheckBox = new JCheckBox(primaryText);

      // Same static message method, called with no parameters, for the second checkbox label.
      Object[] secondaryArgs = ArgPacker.packArgs((byte) messagePrefix,
                                                 nls(1657904430 - (char) -1956, -1657773360 + -(char) -4658, (int) key),
                                                 messageKey, new Object[0]);
      Method secondaryMessageMethod = ArgPacker.resolveMethod(232553439070936370L, key);
      String secondaryText;
      try {
        secondaryText = (String) secondaryMessageMethod.invoke(null, secondaryArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      secondaryCheckBox = new JCheckBox(secondaryText);

      // Stays true unless the application info is consulted; it decides whether the first checkbox
      // is added.
      boolean tipsAvailable = true;
      try {
        Object[] screenArgs = ArgPacker.packArgs(screenLookupKey);
        Method screenMethod = ArgPacker.resolveMethod(19887645772174144L, key);
        ItemKey currentScreen;
        try {
          // Asks the registry for an ItemKey using its own sub-key, then compares the result with
          // the screen this panel is built for.
          currentScreen = (ItemKey) screenMethod.invoke(locator, screenArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        boolean accepted = screenKey.equals(currentScreen);
        // Matching screen while active: the application info decides, and a null subscription form
        // id ends construction with an empty panel.
        if (active != 0 && accepted) {
          Object[] infoArgs = ArgPacker.packArgs(infoKey);
          Method infoMethod = ArgPacker.resolveMethod(117000403499693654L, key);
          ApplicationInfoEx info;
          try {
            info = (ApplicationInfoEx) infoMethod.invoke(null, infoArgs);
          }
          catch (InvocationTargetException e) {
            throw e.getTargetException();
          }
          if (key >= 0L) {
            // Without a subscription form there is nothing to show
            if (info.getSubscriptionFormId() == null) {
              return;
            }
            tipsAvailable = info.areSubscriptionTipsAvailable();
          }
          // The flag is set to true only for a strictly positive key; a key of zero leaves it
          // false.
          if (key > 0L) {
            ArgPacker.resolveField(116754342926501415L, key).setBoolean(this, true);
          }
        }
        else {
          // Reached when inactive or when the screens differ. When active, the registry's accept
          // check replaces the equality result; when inactive, the equality result is kept, so a
          // matching screen still passes.
          if (active != 0) {
            Object[] acceptArgs = ArgPacker.packArgs(acceptKey, screenKey);
            Method acceptMethod = ArgPacker.resolveMethod(38805459972349268L, key);
            try {
              accepted = (Boolean) acceptMethod.invoke(locator, acceptArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          // A rejected screen ends construction here, leaving the panel without components.
          if (!accepted) {
            return;
          }
          ArgPacker.resolveField(116754342926501415L, key).setBoolean(this, true);
        }
      }
      catch (IllegalStateException e) {
        throw passThrough(e);
      }

      // Every row shares a north-west anchor, full horizontal weight and horizontal fill; each
      // nextLine call starts a new row.
      GridBag bag =
        new GridBag().setDefaultAnchor(GridBagConstraints.NORTHWEST).setDefaultWeightX(1.0).setDefaultFill(GridBagConstraints.HORIZONTAL);

      // Starts as the active flag (0 or 1) and becomes the message prefix byte only on the
      // non-negative key path; either way it is passed as the prefix for the details text lookup.
      int detailsPrefix = active;
      try {
        if (key >= 0L) {
          if (active != 0) {
            // The first checkbox is added, and its flag set, only when tips are available; its
            // 15-unit bottom inset separates it from the second checkbox.
            if (tipsAvailable) {
              add((JCheckBox) ArgPacker.resolveField(117046469371568375L, key).get(this), bag.nextLine().insetBottom(15));
              ArgPacker.resolveField(116849562404666638L, key).setBoolean(this, true);
            }
            // The second checkbox is added whenever the panel is active and the key is
            // non-negative, and its flag records that it was added.
            add((JCheckBox) ArgPacker.resolveField(116017498156014285L, key).get(this), bag.nextLine());
            ArgPacker.resolveField(116946866139443385L, key).setBoolean(this, true);
          }
          detailsPrefix = (byte) messagePrefix;
        }
      }
      catch (IllegalStateException e) {
        throw passThrough(e);
      }

      Object[] detailsTextArgs = ArgPacker.packArgs((byte) detailsPrefix,
                                                   nls(1657904430 - (char) -1957, 1657904430 - (char) -592, (int) key),
                                                   messageKey, new Object[0]);
      Method detailsTextMethod = ArgPacker.resolveMethod(232553439070936370L, key);
      Object detailsText;
      try {
        detailsText = detailsTextMethod.invoke(null, detailsTextArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] detailsPaneArgs = ArgPacker.packArgs(detailsText, paneKey);
      Method detailsPaneMethod = ArgPacker.resolveMethod(116046193604135347L, key);
      JEditorPane detailsPane;
      try {
        detailsPane = (JEditorPane) detailsPaneMethod.invoke(null, detailsPaneArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // Starts hidden; the expand arrow toggles its visibility.
      JEditorPane details = detailsPane;
      // Hyperlinks in the details text open through BrowserHyperlinkListener.
      details.addHyperlinkListener(new BrowserHyperlinkListener());
      details.setVisible(false);

      // Shared by the brief pane's link listener and the arrow's toggle callback, so both see the
      // same expanded state.
      AtomicBoolean expanded = new AtomicBoolean(false);
      Object[] briefTextArgs = ArgPacker.packArgs((byte) messagePrefix,
                                                 nls(1657904430 - (char) -1958, -1657904430 - -(char) -815, (int) key),
                                                 messageKey, new Object[0]);
      Method briefTextMethod = ArgPacker.resolveMethod(232553439070936370L, key);
      Object briefText;
      try {
        briefText = briefTextMethod.invoke(null, briefTextArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      Object[] briefPaneArgs = ArgPacker.packArgs(briefText, paneKey);
      Method briefPaneMethod = ArgPacker.resolveMethod(116046193604135347L, key);
      JEditorPane briefPane;
      try {
        briefPane = (JEditorPane) briefPaneMethod.invoke(null, briefPaneArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      JEditorPane brief = briefPane;
      // LinkListener receives the panel, the shared flag and the details pane, which ties link
      // clicks in the brief text to the same expansion state.
      brief.addHyperlinkListener(new LinkListener(this, expanded, details));
      brief.setFont(JBUI.Fonts.smallFont());

      // Toggles the details pane and notifies the listeners
      Object[] linkArgs = ArgPacker.packArgs((byte) linkPrefix, linkKey, null, AllIcons.General.ArrowDown, (Runnable) () -> {
        try {
          // The callback resolves its methods with a fixed key of its own, independent of the
          // constructor's key, each time it runs.
          long lambdaKey = 9655233626060L;
          boolean inactive = ComparingReference.isInactive();
          boolean value;
          try {
            Object[] getArgs = ArgPacker.emptyArgs();
            Method getMethod = ArgPacker.resolveMethod(4518289919106064856L, lambdaKey);
            try {
              value = (Boolean) getMethod.invoke(expanded, getArgs);
            }
            catch (InvocationTargetException invocationException) {
              throw invocationException.getTargetException();
            }
            // The flag is flipped only when not inactive; when inactive, the current value is
            // written back unchanged.
            if (!inactive) {
              value = !value;
            }
          }
          catch (IllegalStateException stateException) {
            throw passThrough(stateException);
          }
          Object[] setArgs = ArgPacker.packArgs(value);
          Method setMethod = ArgPacker.resolveMethod(4489625890637297379L, lambdaKey);
          try {
            setMethod.invoke(expanded, setArgs);
          }
          catch (InvocationTargetException invocationException) {
            throw invocationException.getTargetException();
          }
          Object[] readArgs = ArgPacker.emptyArgs();
          Method readMethod = ArgPacker.resolveMethod(4518289919106064856L, lambdaKey);
          boolean visible;
          try {
            // Visibility is read back from the flag after the write, so it follows whatever value
            // the flag now holds.
            visible = (Boolean) readMethod.invoke(expanded, readArgs);
          }
          catch (InvocationTargetException invocationException) {
            throw invocationException.getTargetException();
          }
          // Every Runnable in a list field resolved from the panel runs after the visibility
          // change; if one throws, the rest are skipped and the exception is rethrown unchecked.
          details.setVisible(visible);
          ((List) ArgPacker.resolveField(4326980151561417971L, lambdaKey).get(this))
            .forEach((Consumer<Runnable>) Runnable::run);
        }
        catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      });
      // A static factory builds the arrow label from the link prefix and key, a null text
      // argument, the down-arrow icon and the toggle callback.
      Method linkMethod = ArgPacker.resolveMethod(80760086402366344L, key);
      BaseLinkLabel expandLabel;
      try {
        expandLabel = (BaseLinkLabel) linkMethod.invoke(null, linkArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      BaseLinkLabel expand = expandLabel;

      // The arrow sits to the left of the brief text in one horizontal box.
      Box expandableBox = JBBox.createHorizontalBox();
      expandableBox.add(expand);
      expandableBox.add(brief);

      // The box gets a 15-unit top gap, and the details pane a 10-unit gap beneath it.
      add(expandableBox, bag.nextLine().insetTop(15));
      add(details, bag.nextLine().insetTop(10));
    }
    catch (Throwable thrown) {
      // Any Throwable, checked or not, leaves the constructor unchanged through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rebuilds a full key from a prefix byte and a 56-bit key, then reads a boolean flag from this
   * panel. When not inactive, a false flag returns false and a true flag defers to a checkbox's
   * selection state; when inactive, the flag alone is returned.
   */
  boolean isOptionChecked(byte prefix, long key) {
    try {
      // Reverses the constructor's split: e.g. prefix 0x12 and key 0x3456789ABCDEF0 give
      // 0x123456789ABCDEF0. The cast sign-extends a negative prefix, but the shift by 56 keeps
      // only its low byte.
      long fieldKey = (long) prefix << 56 | key << 8 >>> 8;
      boolean inactive = ComparingReference.isInactive();
      try {
        boolean checked = ArgPacker.resolveField(5102588291302455873L, fieldKey).getBoolean(this);
        if (!inactive) {
          if (!checked) {
            return false;
          }
          checked = ((JCheckBox) ArgPacker.resolveField(5102857852212963256L, fieldKey).get(this)).isSelected();
        }
        return checked;
      }
      catch (IllegalStateException e) {
        throw passThrough(e);
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Same pattern as isOptionChecked, keyed directly. The checkbox is consulted only for a strictly
   * positive key, when not inactive and with the flag set. For zero or negative keys, or when
   * inactive, the flag is returned as read.
   */
  boolean isSubscriptionSelected(long key) {
    try {
      boolean inactive = ComparingReference.isInactive();
      try {
        boolean selected = ArgPacker.resolveField(-1826158742953994354L, key).getBoolean(this);
        if (key > 0L && !inactive) {
          if (!selected) {
            return false;
          }
          selected = ((JCheckBox) ArgPacker.resolveField(-1825231570252366342L, key).get(this)).isSelected();
        }
        return selected;
      }
      catch (IllegalStateException e) {
        throw passThrough(e);
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  void addListener(Runnable runnable, long key) {
    try {
      // Reads the list from a field resolved on this panel and appends the runnable through a
      // resolved method invoked on that list.
      Object listenerList = ArgPacker.resolveField(-3926994256593878657L, key).get(this);
      Object[] addArgs = ArgPacker.packArgs(runnable);
      Method addMethod = ArgPacker.resolveMethod(-3751682274544792413L, key);
      try {
        addMethod.invoke(listenerList, addArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns null when a resolved flag on the panel is false; otherwise returns a list of up to two
   * strings decoded by nls. With a non-negative key and not inactive, a resolved option check adds
   * the first string, then a second check with its own sub-key decides the second string; e.g.
   * both true gives two entries, and only the second true gives one. When inactive the list comes
   * back empty. With a negative key, only the first check's result decides the second string.
   */
  @Nullable
  List collectTips(long key) {
    try {
      // Sub-keys are derived as in the constructor: the option check takes a prefix byte and a
      // 56-bit key, and the subscription check a plain XORed key.
      long optionSeed = key ^ 0x441e5529f3eaL;
      int optionPrefix = (int) (optionSeed >>> 56);
      long optionKey = optionSeed << 8 >>> 8;
      long subscriptionKey = key ^ 0x3bd6c7535392L;
      boolean inactive = ComparingReference.isInactive();
      try {
        if (!ArgPacker.resolveField(-5387531794908450174L, key).getBoolean(this)) {
          return null;
        }
      }
      catch (IllegalStateException e) {
        throw passThrough(e);
      }
      ArrayList result = new ArrayList<>();
      try {
        Object[] optionArgs = ArgPacker.packArgs((byte) optionPrefix, optionKey);
        Method optionMethod = ArgPacker.resolveMethod(-5428827825448415253L, key);
        boolean checked;
        try {
          checked = (Boolean) optionMethod.invoke(this, optionArgs);
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
        // bypass mirrors inactive; when it is true, the list is returned with nothing added.
        boolean bypass = inactive;
        if (key >= 0L) {
          if (!bypass) {
            if (checked) {
              Object[] firstTipArgs = ArgPacker.packArgs(nls(-829148820 - -(char) -8444, 829148820 - (char) -5850, (int) key));
              Method firstTipMethod = ArgPacker.resolveMethod(-5236537276631240680L, key);
              try {
                firstTipMethod.invoke(result, firstTipArgs);
              }
              catch (InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
            Object[] subscriptionArgs = ArgPacker.packArgs(subscriptionKey);
            Method subscriptionMethod = ArgPacker.resolveMethod(-5428915952337111727L, key);
            try {
              checked = (Boolean) subscriptionMethod.invoke(this, subscriptionArgs);
            }
            catch (InvocationTargetException e) {
              throw e.getTargetException();
            }
          }
          bypass = inactive;
        }
        if (bypass || !checked) {
          return result;
        }
        // Second string, added only when the last check passed; the boolean returned by the add
        // call is unboxed and discarded.
        Object[] secondTipArgs = ArgPacker.packArgs(nls(-829148820 - -(char) -8441, 829017750 + (char) -14499, (int) key));
        Method secondTipMethod = ArgPacker.resolveMethod(-5236537276631240680L, key);
        try {
          ((Boolean) secondTipMethod.invoke(result, secondTipArgs)).booleanValue();
          return result;
        }
        catch (InvocationTargetException e) {
          throw e.getTargetException();
        }
      }
      catch (IllegalStateException e) {
        throw passThrough(e);
      }
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds an HTML viewer whose content is a styled tag followed by the given text as raw body
   * markup, so the text must already be valid HTML and is not escaped. The CSS uses the small UI
   * font, the disabled label foreground as the text color, and a link color taken from a resolved
   * static method.
   */
  private static JEditorPane createHtmlPane(@NlsContexts.DetailedDescription String text, long key) {
    try {
      long colorKey = key ^ 0x12b52c191463L;
      JEditorPane detailsPane = new SwingHelper.HtmlViewerBuilder().create();
      HtmlBuilder htmlBuilder = new HtmlBuilder();
      HtmlChunk.Element tag = HtmlChunk.tag(nls(-1479256020 - -(char) -6748, 1479256020 - (char) -10483, (int) key));
      JBFont font = JBUI.Fonts.smallFont();
      Color disabledForeground = UIUtil.getLabelDisabledForeground();
      Object[] colorArgs = ArgPacker.packArgs(colorKey);
      Method colorMethod = ArgPacker.resolveMethod(-7450214231883367466L, key);
      JBColor linkColor;
      try {
        linkColor = (JBColor) colorMethod.invoke(null, colorArgs);
      }
      catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
      // getCssFontDeclaration receives a null final argument; the declaration is inserted raw
      // inside the tag whose name comes from nls.
      htmlBuilder.append(tag.addRaw(UIUtil.getCssFontDeclaration(font, disabledForeground, linkColor, null)));
      htmlBuilder.append(HtmlChunk.raw(text).wrapWith(HtmlChunk.body()));
      // The whole builder is wrapped in an html element before it is set, so the pane receives one
      // complete document.
      detailsPane.setText(htmlBuilder.wrapWith(HtmlChunk.html()).toString());
      return detailsPane;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Do not assume Application is present
  private static ApplicationInfoEx getApplicationInfo(long key) {
    // Prefers ApplicationInfo.getInstance when an Application exists; otherwise it falls back to
    // the shadow instance, but only when not inactive, so with no Application and the inactive
    // flag set it returns null.
    boolean inactive = ComparingReference.isInactive();
    ApplicationInfo info = null;
    if (ApplicationManager.getApplication() != null) {
      info = ApplicationInfo.getInstance();
    }
    try {
      if (!inactive && info == null) {
        info = ApplicationInfoImpl.getShadowInstance();
      }
    }
    catch (IllegalStateException e) {
      throw passThrough(e);
    }
    // A null value passes through the cast to the caller.
    return (ApplicationInfoEx) info;
  }

  /**
   * Always throws IllegalStateException. Its message is a format string decoded by nls, filled
   * with two more decoded strings, all using the fixed key below rather than a caller's key.
   */
  private static void fail(int code) {
    long key = 72928634090116L;
    String message = String.format(nls(-89389740 - 29010, 89389740 + 16206, (int) key),
                                   nls(-89389740 - 29009, -89389740 - 19774, (int) key),
                                   nls(-89389740 - 29012, -89389740 - 6352, (int) key));
    throw new IllegalStateException(message);
  }

  /**
   * Returns its argument unchanged, so throw passThrough(e) rethrows the same
   * IllegalStateException.
   */
  private static IllegalStateException passThrough(IllegalStateException exception) {
    return exception;
  }

  /**
   * Returns the decoded string at a table index derived from id and key, decoding each index at
   * most once and caching the interned result. The index is the low 16 bits of id ^ key ^
   * 0xffffa68e. A seed comes from the low byte of the entry's first character through a fixed
   * 256-case table. Two running bytes are derived from salt ^ key and the seed, and alternate
   * positions are XORed with them.
   */
  private static String nls(int id, int salt, int key) {
    int index = (id ^ key ^ 0xffffa68e) & 0xffff;
    // Later calls for an index already decoded skip straight to the cached string.
    if (decryptedStrings[index] == null) {
      char[] chars = encryptedStrings[index].toCharArray();
      int seed;
      // Only the low byte of the first character selects the seed; the value 255 falls through to
      // the default case.
      switch (chars[0] & 0xff) {
        case 0: seed = 106; break;
        case 1: seed = 163; break;
        case 2: seed = 206; break;
        case 3: seed = 200; break;
        case 4: seed = 124; break;
        case 5: seed = 79; break;
        case 6: seed = 7; break;
        case 7: seed = 209; break;
        case 8: seed = 148; break;
        case 9: seed = 20; break;
        case 10: seed = 93; break;
        case 11: seed = 167; break;
        case 12: seed = 11; break;
        case 13: seed = 232; break;
        case 14: seed = 52; break;
        case 15: seed = 126; break;
        case 16: seed = 185; break;
        case 17: seed = 109; break;
        case 18: seed = 140; break;
        case 19: seed = 215; break;
        case 20: seed = 177; break;
        case 21: seed = 204; break;
        case 22: seed = 191; break;
        case 23: seed = 180; break;
        case 24: seed = 44; break;
        case 25: seed = 78; break;
        case 26: seed = 86; break;
        case 27: seed = 169; break;
        case 28: seed = 128; break;
        case 29: seed = 182; break;
        case 30: seed = 224; break;
        case 31: seed = 235; break;
        case 32: seed = 220; break;
        case 33: seed = 211; break;
        case 34: seed = 85; break;
        case 35: seed = 187; break;
        case 36: seed = 49; break;
        case 37: seed = 63; break;
        case 38: seed = 239; break;
        case 39: seed = 245; break;
        case 40: seed = 104; break;
        case 41: seed = 29; break;
        case 42: seed = 47; break;
        case 43: seed = 14; break;
        case 44: seed = 37; break;
        case 45: seed = 225; break;
        case 46: seed = 247; break;
        case 47: seed = 147; break;
        case 48: seed = 255; break;
        case 49: seed = 171; break;
        case 50: seed = 45; break;
        case 51: seed = 125; break;
        case 52: seed = 234; break;
        case 53: seed = 58; break;
        case 54: seed = 1; break;
        case 55: seed = 116; break;
        case 56: seed = 39; break;
        case 57: seed = 117; break;
        case 58: seed = 241; break;
        case 59: seed = 154; break;
        case 60: seed = 53; break;
        case 61: seed = 60; break;
        case 62: seed = 120; break;
        case 63: seed = 203; break;
        case 64: seed = 111; break;
        case 65: seed = 141; break;
        case 66: seed = 178; break;
        case 67: seed = 31; break;
        case 68: seed = 94; break;
        case 69: seed = 184; break;
        case 70: seed = 112; break;
        case 71: seed = 65; break;
        case 72: seed = 217; break;
        case 73: seed = 121; break;
        case 74: seed = 3; break;
        case 75: seed = 92; break;
        case 76: seed = 246; break;
        case 77: seed = 95; break;
        case 78: seed = 240; break;
        case 79: seed = 198; break;
        case 80: seed = 100; break;
        case 81: seed = 119; break;
        case 82: seed = 113; break;
        case 83: seed = 62; break;
        case 84: seed = 212; break;
        case 85: seed = 131; break;
        case 86: seed = 193; break;
        case 87: seed = 26; break;
        case 88: seed = 197; break;
        case 89: seed = 207; break;
        case 90: seed = 248; break;
        case 91: seed = 233; break;
        case 92: seed = 173; break;
        case 93: seed = 243; break;
        case 94: seed = 9; break;
        case 95: seed = 90; break;
        case 96: seed = 138; break;
        case 97: seed = 68; break;
        case 98: seed = 175; break;
        case 99: seed = 186; break;
        case 100: seed = 218; break;
        case 101: seed = 33; break;
        case 102: seed = 5; break;
        case 103: seed = 13; break;
        case 104: seed = 114; break;
        case 105: seed = 174; break;
        case 106: seed = 250; break;
        case 107: seed = 254; break;
        case 108: seed = 237; break;
        case 109: seed = 152; break;
        case 110: seed = 227; break;
        case 111: seed = 229; break;
        case 112: seed = 179; break;
        case 113: seed = 28; break;
        case 114: seed = 101; break;
        case 115: seed = 19; break;
        case 116: seed = 55; break;
        case 117: seed = 35; break;
        case 118: seed = 222; break;
        case 119: seed = 150; break;
        case 120: seed = 160; break;
        case 121: seed = 38; break;
        case 122: seed = 130; break;
        case 123: seed = 67; break;
        case 124: seed = 136; break;
        case 125: seed = 242; break;
        case 126: seed = 18; break;
        case 127: seed = 226; break;
        case 128: seed = 202; break;
        case 129: seed = 165; break;
        case 130: seed = 96; break;
        case 131: seed = 24; break;
        case 132: seed = 91; break;
        case 133: seed = 97; break;
        case 134: seed = 144; break;
        case 135: seed = 137; break;
        case 136: seed = 46; break;
        case 137: seed = 23; break;
        case 138: seed = 183; break;
        case 139: seed = 81; break;
        case 140: seed = 30; break;
        case 141: seed = 139; break;
        case 142: seed = 196; break;
        case 143: seed = 82; break;
        case 144: seed = 48; break;
        case 145: seed = 6; break;
        case 146: seed = 189; break;
        case 147: seed = 192; break;
        case 148: seed = 73; break;
        case 149: seed = 168; break;
        case 150: seed = 84; break;
        case 151: seed = 145; break;
        case 152: seed = 129; break;
        case 153: seed = 12; break;
        case 154: seed = 108; break;
        case 155: seed = 16; break;
        case 156: seed = 143; break;
        case 157: seed = 142; break;
        case 158: seed = 201; break;
        case 159: seed = 71; break;
        case 160: seed = 87; break;
        case 161: seed = 64; break;
        case 162: seed = 238; break;
        case 163: seed = 110; break;
        case 164: seed = 199; break;
        case 165: seed = 83; break;
        case 166: seed = 230; break;
        case 167: seed = 252; break;
        case 168: seed = 76; break;
        case 169: seed = 195; break;
        case 170: seed = 10; break;
        case 171: seed = 221; break;
        case 172: seed = 103; break;
        case 173: seed = 27; break;
        case 174: seed = 42; break;
        case 175: seed = 190; break;
        case 176: seed = 162; break;
        case 177: seed = 77; break;
        case 178: seed = 0; break;
        case 179: seed = 15; break;
        case 180: seed = 213; break;
        case 181: seed = 188; break;
        case 182: seed = 51; break;
        case 183: seed = 181; break;
        case 184: seed = 61; break;
        case 185: seed = 32; break;
        case 186: seed = 249; break;
        case 187: seed = 4; break;
        case 188: seed = 98; break;
        case 189: seed = 41; break;
        case 190: seed = 231; break;
        case 191: seed = 253; break;
        case 192: seed = 236; break;
        case 193: seed = 251; break;
        case 194: seed = 75; break;
        case 195: seed = 88; break;
        case 196: seed = 208; break;
        case 197: seed = 70; break;
        case 198: seed = 8; break;
        case 199: seed = 34; break;
        case 200: seed = 135; break;
        case 201: seed = 25; break;
        case 202: seed = 172; break;
        case 203: seed = 153; break;
        case 204: seed = 89; break;
        case 205: seed = 157; break;
        case 206: seed = 57; break;
        case 207: seed = 205; break;
        case 208: seed = 107; break;
        case 209: seed = 80; break;
        case 210: seed = 161; break;
        case 211: seed = 105; break;
        case 212: seed = 158; break;
        case 213: seed = 40; break;
        case 214: seed = 17; break;
        case 215: seed = 223; break;
        case 216: seed = 146; break;
        case 217: seed = 102; break;
        case 218: seed = 132; break;
        case 219: seed = 170; break;
        case 220: seed = 22; break;
        case 221: seed = 216; break;
        case 222: seed = 66; break;
        case 223: seed = 156; break;
        case 224: seed = 69; break;
        case 225: seed = 133; break;
        case 226: seed = 219; break;
        case 227: seed = 166; break;
        case 228: seed = 134; break;
        case 229: seed = 21; break;
        case 230: seed = 176; break;
        case 231: seed = 43; break;
        case 232: seed = 127; break;
        case 233: seed = 36; break;
        case 234: seed = 214; break;
        case 235: seed = 115; break;
        case 236: seed = 118; break;
        case 237: seed = 210; break;
        case 238: seed = 54; break;
        case 239: seed = 194; break;
        case 240: seed = 159; break;
        case 241: seed = 155; break;
        case 242: seed = 149; break;
        case 243: seed = 56; break;
        case 244: seed = 50; break;
        case 245: seed = 72; break;
        case 246: seed = 99; break;
        case 247: seed = 2; break;
        case 248: seed = 164; break;
        case 249: seed = 244; break;
        case 250: seed = 123; break;
        case 251: seed = 228; break;
        case 252: seed = 74; break;
        case 253: seed = 122; break;
        case 254: seed = 151; break;
        default: seed = 59; break;
      }
      int mixed = salt ^ key;
      // The low byte of salt ^ key minus the seed, wrapped into 0..255; e.g. mixed 0x1234 with
      // seed 0x40 gives 0x34 - 0x40 = -12, plus 256 = 244.
      int evenKey = (mixed & 0xff) - seed;
      if (evenKey < 0) {
        evenKey += 256;
      }
      // The second byte of mixed, wrapped the same way; for 0x1234 and seed 0x40 that is 0x12 -
      // 0x40 = -46, plus 256 = 210.
      int oddKey = ((mixed & 0xffff) >>> 8) - seed;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even positions use evenKey and odd positions oddKey. After each character, that key is
      // rotated right by three bits within a byte and XORed with the decoded character, so each
      // output depends on every earlier one of the same parity. E.g. a key of 0x01 rotates to 0x20
      // before the XOR.
      for (int position = 0; position < chars.length; position++) {
        char c = chars[position];
        if (position % 2 == 0) {
          chars[position] = (char) (c ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        }
        else {
          chars[position] = (char) (c ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      // Stored interned in the cache slot, so later calls for this index skip decoding.
      decryptedStrings[index] = new String(chars).intern();
    }
    return decryptedStrings[index];
  }

  /**
   * Throws its argument unchanged; the unchecked cast to T lets a checked Throwable escape without
   * a throws clause. The declared RuntimeException is never returned, but it lets callers write
   * throw sneakyThrow(e) so the compiler sees the branch end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
