/*
 * Builds the body of a banner panel for a connection state: an HTML header, a component showing a
 * state property, a section of check box rows bound to the model, and a card holding action
 * buttons and a hidden progress label. Nearly every call and field access goes through reflection.
 * invoke and read resolve a member from a numeric id plus a long key via ArgPacker, and
 * decodeString turns an id into text from a table filled by the static initializer and decoded on
 * demand. Each method takes a key, sometimes split into a top byte and a low 56-bit part, and
 * derives per-call sub-keys from it by XOR with constants.
 */
package com.intellij.ide.remote.ui;

import com.intellij.ide.remote.RemoteBundle;
import com.intellij.ide.remote.access.PropertyLabel;
import com.intellij.ide.remote.access.model.ConnectionInfo;
import com.intellij.ide.remote.ConnectionState;
import com.intellij.ide.remote.SessionUser;
import com.intellij.ide.remote.access.model.ModelProperty;
import com.intellij.ide.ui.laf.darcula.ui.DarculaCheckBoxUI;
import com.intellij.ui.AnimatedIcon;
import com.intellij.ui.BrowserHyperlinkListener;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.GridBag;
import com.intellij.util.ui.HTMLEditorKitBuilder;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;
import com.intellij.util.ui.StyleSheetUtil;
import com.intellij.util.ui.SwingHelper;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.ButtonUI;
import javax.swing.text.html.StyleSheet;

import com.jetbrains.codeWithMe.model.ArgPacker;

import org.jetbrains.annotations.NotNull;

/**
 * Extends BannerPanel with the connection state as its model; createContentPanel assembles the
 * body, and the helpers below receive the keys it derives.
 */
class RemoteAccessSettingsPanel extends BannerPanel<ConnectionState> {
  /**
   * Raw table filled by the static initializer; each entry is decoded by decodeString on its first
   * request.
   */
  private static final String[] encodedStrings;
  /**
   * Cache parallel to encodedStrings with the same 34 slots; a null slot means that string has not
   * been decoded yet.
   */
  private static final String[] decodedStrings;

  // Splits the encoded data into chunks (each prefixed by its length) and unmasks every chunk.
  static {
    // Holds the unmasked chunks in order; count is the next free slot and must stay below 34.
    String[] strings = new String[34];
    int count = 0;
    String data = "";
    int dataLength = data.length();
    // Length of the first chunk (27 chars); each later length is read from the data itself, in the
    // char just before its chunk.
    char chunkLength = '\u001b';
    // Starts at -1 because the loop increments before slicing, so the first chunk begins at index
    // 0.
    int index = -1;
    int seed = 13;
    boolean lastPart = false;
    while (true) {
      index++;
      char[] chars = data.substring(index, index + chunkLength).toCharArray();
      int position = 0;
      do {
        int mask;
        // The mask cycles with period 7 over the position inside the chunk and restarts for each
        // chunk; for example, position 8 gives 8 % 7 = 1 and mask 8.
        switch (position % 7) {
          case 0:
            mask = 108;
            break;
          case 1:
            mask = 8;
            break;
          case 2:
            mask = 11;
            break;
          case 3:
            mask = 89;
            break;
          case 4:
            mask = 93;
            break;
          case 5:
            mask = 32;
            break;
          default:
            mask = 69;
            break;
        }
        // XOR with seed ^ mask undoes itself when applied twice, so one pass restores each char;
        // the seed differs between the two data segments.
        chars[position] = (char) (chars[position] ^ (seed ^ mask));
        position++;
      } while (position < chars.length);
      // Interning makes equal strings share one instance.
      strings[count++] = new String(chars).intern();
      // After this step index points at the length char of the next chunk: with index 0 and length
      // 27 it becomes 27, and the next pass increments it to 28, the first char of that chunk.
      index += chunkLength;
      // Chunks continue while the current data has chars left; when it runs out the loop switches
      // to the second segment once, and stops when that one is used up.
      if (index < dataLength) {
        chunkLength = data.charAt(index);
      } else if (lastPart) {
        break;
      } else {
        // Second segment: its own first length (19), seed and restart index, while lastPart makes
        // the next exhaustion end the loop.
        data = "";
        dataLength = data.length();
        chunkLength = '\u0013';
        index = -1;
        seed = 112;
        lastPart = true;
      }
    }
    encodedStrings = strings;
    // Decoded strings are filled on demand, so every cache slot starts null.
    decodedStrings = new String[34];
  }

  /**
   * Takes a long key from the caller; the superclass receives the state, a bundle message and a
   * second key derived by XOR.
   */
  RemoteAccessSettingsPanel(long key, @NotNull ConnectionState state) {
    // The message call receives the derived key's top byte and its low 56 bits separately, the
    // same split that createContentPanel's parameters use.
    super(state, RemoteBundle.message((byte) ((key ^ 0x22031e75c638L) >>> 56),
                                      decodeString(-2115076590 - -(char) -23078, 2115076590 - (char) -6071, (int) key),
                                      (key ^ 0x22031e75c638L) << 8 >>> 8, new Object[0]),
          key ^ 0x53a9cb6d9dacL);
  }

  @Override
  @NotNull
  JPanel createContentPanel(byte keyHigh, long keyLow) {
    // The key is passed split into its top byte and the remaining 56 bits.
    long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
    // Each sub-key below is the full key XORed with its own constant and is passed into the calls
    // it is named for.
    long panelKey = key ^ 0x5439ec595e62L;
    long messageKey = key ^ 0x101b1f98ba56L;
    // Split into the top byte (0 to 255 after >>> 56) and the low 56 bits, matching the
    // byte-plus-long parameter pairs; for example, 0x12000000000000AB gives high 0x12 and low
    // 0xAB.
    int messageKeyHigh = (int) (messageKey >>> 56);
    long messageKeyLow = messageKey << 8 >>> 8;
    long actionButtonKey = key ^ 0x662eda252410L;
    long listenerKey = key ^ 0x5902fd1b8a6bL;
    int listenerKeyHigh = (int) (listenerKey >>> 56);
    long listenerKeyLow = listenerKey << 8 >>> 8;
    long secondButtonKey = key ^ 0x48681f2f68baL;
    long buttonsKey = key ^ 0x4c9643660ed6L;
    int buttonsKeyHigh = (int) (buttonsKey >>> 56);
    long buttonsKeyLow = buttonsKey << 8 >>> 8;
    long stackKey = key ^ 0x2d2a638c5ee8L;
    long rowKey = key ^ 0x7e00ab07b842L;
    int rowKeyHigh = (int) (rowKey >>> 56);
    long rowKeyLow = rowKey << 8 >>> 8;
    long sectionKey = key ^ 0x2c68ff66b30cL;
    long wrappedKey = key ^ 0x542f443310b5L;
    long cardKey = key ^ 0x43160bd188a8L;

    // The panel comes from a resolved static call (null target) with a GridBagLayout argument; the
    // later adds pass GridBag constraints and rely on that layout.
    JBPanel contentPanel = (JBPanel) invoke(ArgPacker.packArgs(panelKey, new GridBagLayout()),
                                            -2116032627749569012L, key, null);
    // These defaults make every cell fill both ways, hug the top-left corner and share extra
    // width, so each row stretches to the panel width.
    GridBag c = new GridBag()
      .setDefaultFill(GridBagConstraints.BOTH)
      .setDefaultAnchor(GridBagConstraints.NORTHWEST)
      .setDefaultWeightX(1.0);

    // Text for the action button; every message below uses the same pattern: the top byte and low
    // bits of messageKey, a decoded id and an empty argument array.
    Object buttonText = invoke(ArgPacker.packArgs((byte) messageKeyHigh,
                                                 decodeString(-2147319810 - 8315, 2147319810 + 20920, (int) key),
                                                 messageKeyLow, new Object[0]),
                               -2207220183359242410L, key, null);
    // Reads the same field (same id) from this panel as several later reads do, and casts it to
    // the model type.
    ConnectionState model = (ConnectionState) read(-2112890156302931693L, key, this);
    invoke(ArgPacker.packArgs(model), -2109251318178135423L, key, null);
    // The button's runnable calls performAction on the model captured above, so clicks act on the
    // state read while building.
    JButton actionButton = (JButton) invoke(ArgPacker.packArgs(buttonText, actionButtonKey, (Runnable) () -> model.performAction()),
                                            -2106218880130500625L, key, this);

    JEditorPane headerEditorPane = new SwingHelper.HtmlViewerBuilder().create();
    StyleSheet styleSheet = StyleSheetUtil.getDefaultStyleSheet();
    // The default style sheet is extended by two loaded sheets before the editor kit is built, so
    // the header HTML renders with all three.
    styleSheet.addStyleSheet(StyleSheetUtil.loadStyleSheet(decodeString(-2147319810 - 8318, -2147319810 - 6671, (int) key)));
    styleSheet.addStyleSheet(StyleSheetUtil.loadStyleSheet(decodeString(-2147319810 - 8317, -2147319810 - 4259, (int) key)));
    headerEditorPane.setEditorKit(new HTMLEditorKitBuilder().withStyleSheet(styleSheet).build());
    String headerText = (String) invoke(ArgPacker.packArgs((byte) messageKeyHigh,
                                                          decodeString(-2147319810 - 8312, -2147319810 - 27791, (int) key),
                                                          messageKeyLow, new Object[0]),
                                        -2207220183359242410L, key, null);
    // The text is set after the editor kit because replacing the kit resets the document, which
    // would drop any text set earlier.
    headerEditorPane.setText(headerText);

    String progressText = (String) invoke(ArgPacker.packArgs((byte) messageKeyHigh,
                                                            decodeString(-2147319810 - 8311, 2147319810 + 20825, (int) key),
                                                            messageKeyLow, new Object[0]),
                                          -2207220183359242410L, key, null);
    // Progress label with the animated spinner icon; it starts hidden, and only the listener below
    // shows it.
    JLabel label = new JLabel(progressText, AnimatedIcon.Default.INSTANCE, SwingConstants.LEADING);
    label.setBorder(JBUI.Borders.emptyTop(14));
    label.setVisible(false);
    ConnectionState listenerOwner = (ConnectionState) read(-2112890156302931693L, key, this);
    // Registers a consumer on the observed connection info through a call on listenerOwner; each
    // update recomputes the label's visibility.
    invoke(ArgPacker.packArgs(read(-2137680872582128389L, key, null), (Consumer<ConnectionInfo>) info -> {
      // The lambda uses a fixed key rather than one derived from the enclosing key.
      long lambdaKey = 140300306038098L;
      long checkKey = lambdaKey ^ 0x1bf4a6bb4699L;
      // Visible only when info is present and the resolved boolean check on info returns true; a
      // null info hides the label.
      label.setVisible(info != null && (Boolean) invoke(ArgPacker.packArgs(checkKey), 4549579573706450516L, lambdaKey, info));
    }, (byte) listenerKeyHigh, listenerKeyLow), -2135551130547418614L, key, listenerOwner);

    // Two-element array: the action button first, then a second button from a resolved call on
    // this panel; the pair is laid out as one row.
    JComponent[] buttons = new JComponent[2];
    buttons[0] = actionButton;
    buttons[1] = (JButton) invoke(ArgPacker.packArgs(secondButtonKey), -2107475108605595792L, key, this);
    Object buttonRow = invoke(ArgPacker.packArgs((byte) buttonsKeyHigh, buttonsKeyLow, buttons),
                              -2117465817035310646L, key, null);
    // Stacks the button row above the progress label; the arguments (key, top, bottom) match
    // createStackedPanel's parameters.
    JPanel actionsPanel = (JPanel) invoke(ArgPacker.packArgs(stackKey, buttonRow, label),
                                          -1999665989956858676L, key, null);

    Object sectionOwner = read(-2116615549626136745L, key, this);
    SessionUser sectionModel = (SessionUser) read(-2112890156302931693L, key, this);
    JBPanel sectionContent = new JBPanel();
    // Arguments (state, byte, long, button) match createButtonRow's parameters, with the action
    // button passed in.
    Object accessRows = invoke(ArgPacker.packArgs((ConnectionState) read(-2112890156302931693L, key, this),
                                                 (byte) rowKeyHigh, rowKeyLow, actionButton),
                               -1999703414500164999L, key, this);
    // The section takes the owner, the model, a fresh empty panel and the rows; the two nulls,
    // false and sectionKey fill its remaining parameters.
    SectionPanel section = (SectionPanel) invoke(ArgPacker.pack(sectionOwner, sectionModel, sectionContent, accessRows,
                                                                   null, null, false, sectionKey),
                                                 -2034785668945629359L, key, null);

    // Rows in order: the header spanning the full line, the state component, the section, then the
    // card; nextLine().next() starts each one on a new row.
    contentPanel.add(headerEditorPane, c.nextLine().next().coverLine());
    // Arguments (key, state) match createWrappedComponent's parameters.
    JComponent stateComponent = (JComponent) invoke(ArgPacker.packArgs(wrappedKey,
                                                                      (ConnectionState) read(-2112890156302931693L, key, this)),
                                                    -2000609340126821853L, key, null);
    contentPanel.add(stateComponent, c.nextLine().next());
    contentPanel.add(section, c.nextLine().next());

    SessionUser cardModel = (SessionUser) read(-2112890156302931693L, key, this);
    // Title and hint for the card, fetched with the same message pattern as the other texts.
    Object cardTitle = invoke(ArgPacker.packArgs((byte) messageKeyHigh,
                                                decodeString(-2147319810 - 8314, 2147319810 + 11500, (int) key),
                                                messageKeyLow, new Object[0]),
                              -2207220183359242410L, key, null);
    Object cardHint = invoke(ArgPacker.packArgs((byte) messageKeyHigh,
                                               decodeString(-2147319810 - 8313, 2147319810 + 693, (int) key),
                                               messageKeyLow, new Object[0]),
                             -2207220183359242410L, key, null);
    // The card wraps the stacked buttons and progress label together with the title and hint.
    SectionPanel card = (SectionPanel) invoke(ArgPacker.packArgs(cardModel, actionsPanel, cardTitle, false, cardHint, false,
                                                                null, cardKey, false),
                                              -2116481455548309795L, key, this);
    // Only the card gets vertical weight 1.0, so all extra height goes to it; a 16 px top inset
    // separates it from the section.
    contentPanel.add(card, c.nextLine().next().coverLine().insetTop(16).weighty(1.0));
    return contentPanel;
  }

  /**
   * Places top above bottom, both left aligned, and keeps them at the top of the panel; the panel
   * itself comes from a resolved call.
   */
  @NotNull
  private static JPanel createStackedPanel(long key, @NotNull JComponent top, @NotNull JComponent bottom) {
    long panelKey = key ^ 0x1fb4cafcddf6L;
    JBPanel panel = (JBPanel) invoke(ArgPacker.packArgs(panelKey), -4878587676732910595L, key, null);
    // GroupLayout needs every component in both the horizontal and the vertical group, so each one
    // is added to both below.
    GroupLayout layout = new GroupLayout(panel);
    panel.setLayout(layout);
    GroupLayout.ParallelGroup hg = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
    GroupLayout.SequentialGroup vg = layout.createSequentialGroup();
    layout.setHorizontalGroup(hg);
    layout.setVerticalGroup(vg);
    hg.addComponent(top).addComponent(bottom);
    // The trailing gap has minimum and preferred size 0 and maximum 32767, so it absorbs all spare
    // height and pins both components to the top.
    vg.addComponent(top).addComponent(bottom).addGap(0, 0, 32767);
    return panel;
  }

  /**
   * Asks the state, through a resolved call, for a model property selected by a static field
   * value, then shows it in a PropertyLabel with its own derived key.
   */
  @NotNull
  private static JComponent createWrappedComponent(long key, @NotNull ConnectionState state) {
    long propertyKey = key ^ 0x2ca1e2d9729cL;
    long labelKey = key ^ 0x26dc62d664c8L;
    Object property = invoke(ArgPacker.packArgs(read(-907816762197952188L, key, null), propertyKey),
                             -942644630191476096L, key, state);
    return new PropertyLabel((ModelProperty) property, labelKey);
  }

  /**
   * Builds the rows under the section: one check box row always, and a second only when the model
   * yields a property for it. It also keeps the passed button's enabled state in step with the
   * model.
   */
  @NotNull
  private JComponent createButtonRow(@NotNull ConnectionState state, byte keyHigh, long keyLow, @NotNull JButton button) {
    // Rebuilds the full key from the byte and the 56-bit part; the sign extension of the top byte
    // is shifted out, so keyHigh -1 and keyLow 5 give 0xFF00000000000005.
    long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
    long panelKey = key ^ 0x4c9e02773b5cL;
    long enabledKey = key ^ 0x2702561c3229L;
    int enabledKeyHigh = (int) (enabledKey >>> 56);
    long enabledKeyLow = enabledKey << 8 >>> 8;
    long checkBoxRowKey = key ^ 0x52cb623ec639L;
    long propertyKey = key ^ 0x68e0dedda6bL;
    long linkRowKey = key ^ 0x66b8a233395dL;

    JBPanel rowsPanel = (JBPanel) invoke(ArgPacker.packArgs(panelKey), 6548679649264104791L, key, null);
    GroupLayout layout = new GroupLayout(rowsPanel);
    GroupLayout.ParallelGroup hg = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
    GroupLayout.SequentialGroup vg = layout.createSequentialGroup();
    layout.setHorizontalGroup(hg);
    layout.setVerticalGroup(vg);
    // The groups are created and assigned before any component is added; the row helpers append to
    // hg and vg in call order, which fixes the top-to-bottom order.
    rowsPanel.setLayout(layout);

    // Subscribes on the state to a value selected by a static field; each Boolean pushed sets the
    // button's enabled flag.
    invoke(ArgPacker.packArgs(read(6598254312847887209L, key, null), (Consumer<Boolean>) enabled -> button.setEnabled(enabled),
                             (byte) enabledKeyHigh, enabledKeyLow),
           6493770164214837832L, key, state);
    // The arguments match layoutCheckBoxRow's parameters, and the target is this panel.
    invoke(ArgPacker.packArgs(state, layout, hg, vg, checkBoxRowKey), 6664991107184912435L, key, this);
    ModelProperty property = (ModelProperty) invoke(ArgPacker.packArgs(read(6598545823686973184L, key, null), propertyKey),
                                                    6493108313380969079L, key, state);
    // A null property means no second row; the first row is still there.
    if (property != null) {
      invoke(ArgPacker.packArgs(state, layout, linkRowKey, hg, vg, property), 6665106135958886131L, key, null);
    }
    return rowsPanel;
  }

  /**
   * Appends one row to the given groups: a check box with a property label beside it, and under it
   * an HTML description indented to the check box text. The check box is bound to a model value in
   * both directions.
   */
  private void layoutCheckBoxRow(@NotNull ConnectionState state,
                                 @NotNull GroupLayout layout,
                                 @NotNull GroupLayout.ParallelGroup hg,
                                 @NotNull GroupLayout.SequentialGroup vg,
                                 long key) {
    long messageKey = key ^ 0x3cd0d6a1c42dL;
    int messageKeyHigh = (int) (messageKey >>> 56);
    long messageKeyLow = messageKey << 8 >>> 8;
    long checkBoxKey = key ^ 0x42cee0503d61L;
    long selectionKey = key ^ 0x75c93422f410L;
    int selectionKeyHigh = (int) (selectionKey >>> 56);
    long selectionKeyLow = selectionKey << 8 >>> 8;
    long checkBoxSetupKey = key ^ 0x609ac21ebfafL;
    long paneKey = key ^ 0x105ecc25965eL;
    int paneKeyHigh = (int) (paneKey >>> 56);
    long paneKeyLow = paneKey << 8 >>> 8;
    long propertyKey = key ^ 0x54456fd31c52L;
    long labelKey = key ^ 0x5e38efdc0a06L;
    long indentKey = key ^ 0x5c1b0bf15c70L;

    String checkLabel = (String) invoke(ArgPacker.packArgs((byte) messageKeyHigh,
                                                          decodeString(1228650180 - (char) -27437, 1228650180 - 22821, (int) key),
                                                          messageKeyLow, new Object[0]),
                                        -6979088227815276243L, key, null);
    JCheckBox checkBox = (JCheckBox) invoke(ArgPacker.packArgs(checkBoxKey, checkLabel + ""), -7141416215649295857L, key, null);
    // Model to view: each Boolean from the state's observed value sets the check box selection.
    invoke(ArgPacker.packArgs(read(-7086159348870542000L, key, null), (Consumer<Boolean>) selected -> checkBox.setSelected(selected),
                             (byte) selectionKeyHigh, selectionKeyLow),
           -7194549588790807439L, key, state);
    // View to model: a click writes the check box's new selection back through a resolved call on
    // the state, using a fixed key.
    checkBox.addActionListener(event -> {
      long lambdaKey = 53685358936719L;
      long valueKey = lambdaKey ^ 0x146b3a2734ddL;
      invoke(ArgPacker.packArgs(read(-4510771209499487842L, lambdaKey, null), (byte) (valueKey >>> 56), valueKey << 8 >>> 8,
                               Boolean.valueOf(checkBox.isSelected())),
             -4546643446871179679L, lambdaKey, state);
    });
    // Extra check box setup through a resolved call on this panel.
    invoke(ArgPacker.packArgs(checkBoxSetupKey, checkBox), -7152143015707293956L, key, this);

    Object paneText = invoke(ArgPacker.packArgs((byte) messageKeyHigh,
                                               decodeString(1228650180 - (char) -27436, 1228650180 - 18353, (int) key),
                                               messageKeyLow, new Object[0]),
                             -6979088227815276243L, key, null);
    // The description pane is built with the medium font and then made to open links in a browser.
    JEditorPane pane = (JEditorPane) invoke(ArgPacker.packArgs((byte) paneKeyHigh, paneText, JBFont.medium(), paneKeyLow),
                                            -7133681583982713017L, key, null);
    pane.addHyperlinkListener(new BrowserHyperlinkListener());

    Object property = invoke(ArgPacker.packArgs(read(-7085465387757850624L, key, null), propertyKey),
                             -7195215840897426354L, key, state);
    PropertyLabel propertyLabel = new PropertyLabel((ModelProperty) property, labelKey);
    // ParallelGroup.addGroup returns the group it was called on, so rowGroup is hg itself, and the
    // description group becomes another horizontal member beside the check box row.
    GroupLayout.ParallelGroup rowGroup = hg.addGroup(layout.createSequentialGroup().addComponent(checkBox).addComponent(propertyLabel));
    GroupLayout.SequentialGroup paneGroup = layout.createSequentialGroup();
    // The arguments (key, checkBox) match getCheckBoxIndent's parameters. For example, an indent
    // of 28 at scale 1.0 and a pane left inset of 3 give a leading gap of 25, so the pane text
    // starts under the check box text.
    int checkBoxIndent = (Integer) invoke(ArgPacker.packArgs(indentKey, checkBox), -7329622487091477670L, key, null);
    // The description is aligned with the check box text.
    rowGroup.addGroup(paneGroup.addGap(JBUI.scale(checkBoxIndent) - pane.getInsets().left).addComponent(pane));
    // Vertical order: a 14 px gap, the check box and label aligned on their baselines, a 1 px gap,
    // then the description pane.
    vg.addGap(JBUI.scale(14))
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(checkBox)
                  .addComponent(propertyLabel))
      .addGap(JBUI.scale(1))
      .addComponent(pane);
  }

  /**
   * Returns the x offset of the check box text inside the check box, which the caller uses to
   * indent the description.
   */
  private static int getCheckBoxIndent(long key, @NotNull JCheckBox checkBox) {
    ButtonUI ui = checkBox.getUI();
    if (!(ui instanceof DarculaCheckBoxUI)) {
      // Fallback indent for other look and feels.
      return 28;
    }
    // Darcula reports the text rectangle directly, so the indent follows the real icon width and
    // icon-to-text gap.
    return ((DarculaCheckBoxUI) ui).getTextRect(checkBox).x;
  }

  /**
   * Appends a check box row bound to the model the same way as in layoutCheckBoxRow, with the
   * given property in a label beside it and no description pane.
   */
  private static void layoutCheckBoxWithLink(@NotNull ConnectionState state,
                                             @NotNull GroupLayout layout,
                                             long key,
                                             @NotNull GroupLayout.ParallelGroup hg,
                                             @NotNull GroupLayout.SequentialGroup vg,
                                             @NotNull ModelProperty property) {
    long messageKey = key ^ 0x8a316ac3b49L;
    int messageKeyHigh = (int) (messageKey >>> 56);
    long messageKeyLow = messageKey << 8 >>> 8;
    long checkBoxKey = key ^ 0x76bd205dc205L;
    long selectionKey = key ^ 0x41baf42f0b74L;
    int selectionKeyHigh = (int) (selectionKey >>> 56);
    long selectionKeyLow = selectionKey << 8 >>> 8;
    long labelKey = key ^ 0x6a4b2fd1f562L;

    String checkLabel = (String) invoke(ArgPacker.packArgs((byte) messageKeyHigh,
                                                          decodeString(-1992919350 - -26573, 1992919350 - 8817, (int) key),
                                                          messageKeyLow, new Object[0]),
                                        6935957151977848393L, key, null);
    JCheckBox checkBox = (JCheckBox) invoke(ArgPacker.packArgs(checkBoxKey, checkLabel + ""), 7169910626721963371L, key, null);
    invoke(ArgPacker.packArgs(read(7119971417407752485L, key, null), (Consumer<Boolean>) selected -> checkBox.setSelected(selected),
                             (byte) selectionKeyHigh, selectionKeyLow),
           7152814859577264917L, key, state);
    checkBox.addActionListener(event -> {
      long lambdaKey = 105918495609173L;
      long valueKey = lambdaKey ^ 0x44edb0d6a707L;
      invoke(ArgPacker.packArgs(read(5962552964525668693L, lambdaKey, null), (byte) (valueKey >>> 56), valueKey << 8 >>> 8,
                               Boolean.valueOf(checkBox.isSelected())),
             5998024329434181051L, lambdaKey, state);
    });
    PropertyLabel propertyLabel = new PropertyLabel(property, labelKey);
    hg.addGroup(layout.createSequentialGroup().addComponent(checkBox).addComponent(propertyLabel));
    // Only a 3 px gap separates this row from the one above, tighter than the 14 px before the
    // first row.
    vg.addGap(JBUI.scale(3))
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(checkBox)
                  .addComponent(propertyLabel));
  }

  // Calls the method resolved by id and key, passing on whatever the target throws.
  private static Object invoke(Object[] args, long id, long key, Object target) {
    // Resolves the method from id and key, calls it on target with args as its parameter list
    // (null target for static members) and returns its result. InvocationTargetException is
    // unwrapped so callers see the target's own exception, and every throwable then leaves
    // unchanged through rethrow.
    try {
      Method method = ArgPacker.resolveMethod(id, key);
      try {
        return method.invoke(target, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Reads the field resolved by id and key.
  private static Object read(long id, long key, Object owner) {
    // Resolves the field from id and key and returns its value from owner (null owner for static
    // fields); any failure is rethrown unchanged.
    try {
      return ArgPacker.resolveField(id, key).get(owner);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Returns the cached string for a slot and decodes it on first use; id picks the slot, and seed
   * combined with key gives the decoding bytes.
   */
  private static String decodeString(int id, int seed, int key) {
    // Only the low 16 bits survive the mask, and the result must fall in 0..33, the size of both
    // tables, or the array access throws.
    int slot = (id ^ key ^ 0xffffbfb8) & 0xffff;
    if (decodedStrings[slot] == null) {
      char[] chars = encodedStrings[slot].toCharArray();
      // The low byte of the first char chooses a shift from shiftFor; the mask keeps the argument
      // in 0..255.
      int shift = shiftFor(chars[0] & 0xff);
      int mixed = seed ^ key;
      // There are two running keys: even positions start from the low byte of seed ^ key and odd
      // positions from the next byte, each minus the shift and wrapped into 0..255. For example,
      // mixed 0x1234 with shift 0x40 gives 0x34 - 0x40 = -12, wrapped to 244, and 0x12 - 0x40 =
      // -46, wrapped to 210.
      int evenKey = (mixed & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      // Even and odd positions alternate keys, and each key changes after use, so every char's
      // result depends on all earlier chars of the same parity.
      for (int position = 0; position < chars.length; position++) {
        if (position % 2 == 0) {
          chars[position] = (char) (chars[position] ^ evenKey);
          // Rotates the 8-bit key right by 3 and then mixes in the decoded char; key 0x01, for
          // example, rotates to 0x20 before the XOR.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        } else {
          chars[position] = (char) (chars[position] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      // Interned and stored so later calls for the same slot skip decoding.
      decodedStrings[slot] = new String(chars).intern();
    }
    return decodedStrings[slot];
  }

  /**
   * Maps a byte value to a shift through a fixed table: inputs 0 to 254 each have their own case,
   * and 255 or any other value falls to the default.
   */
  private static int shiftFor(int marker) {
    switch (marker) {
      case 0: return 79;
      case 1: return 30;
      case 2: return 234;
      case 3: return 206;
      case 4: return 133;
      case 5: return 119;
      case 6: return 121;
      case 7: return 99;
      case 8: return 235;
      case 9: return 47;
      case 10: return 174;
      case 11: return 118;
      case 12: return 65;
      case 13: return 195;
      case 14: return 153;
      case 15: return 20;
      case 16: return 230;
      case 17: return 251;
      case 18: return 167;
      case 19: return 173;
      case 20: return 13;
      case 21: return 188;
      case 22: return 231;
      case 23: return 249;
      case 24: return 92;
      case 25: return 96;
      case 26: return 214;
      case 27: return 191;
      case 28: return 103;
      case 29: return 0;
      case 30: return 164;
      case 31: return 151;
      case 32: return 182;
      case 33: return 11;
      case 34: return 220;
      case 35: return 106;
      case 36: return 162;
      case 37: return 166;
      case 38: return 26;
      case 39: return 209;
      case 40: return 247;
      case 41: return 61;
      case 42: return 52;
      case 43: return 215;
      case 44: return 16;
      case 45: return 71;
      case 46: return 102;
      case 47: return 97;
      case 48: return 226;
      case 49: return 175;
      case 50: return 137;
      case 51: return 24;
      case 52: return 95;
      case 53: return 130;
      case 54: return 87;
      case 55: return 113;
      case 56: return 165;
      case 57: return 134;
      case 58: return 54;
      case 59: return 122;
      case 60: return 70;
      case 61: return 77;
      case 62: return 17;
      case 63: return 200;
      case 64: return 80;
      case 65: return 232;
      case 66: return 142;
      case 67: return 178;
      case 68: return 159;
      case 69: return 12;
      case 70: return 211;
      case 71: return 201;
      case 72: return 55;
      case 73: return 244;
      case 74: return 181;
      case 75: return 243;
      case 76: return 160;
      case 77: return 18;
      case 78: return 31;
      case 79: return 57;
      case 80: return 225;
      case 81: return 6;
      case 82: return 85;
      case 83: return 190;
      case 84: return 25;
      case 85: return 210;
      case 86: return 98;
      case 87: return 68;
      case 88: return 242;
      case 89: return 179;
      case 90: return 196;
      case 91: return 131;
      case 92: return 104;
      case 93: return 228;
      case 94: return 216;
      case 95: return 46;
      case 96: return 4;
      case 97: return 248;
      case 98: return 197;
      case 99: return 74;
      case 100: return 84;
      case 101: return 109;
      case 102: return 123;
      case 103: return 208;
      case 104: return 154;
      case 105: return 148;
      case 106: return 88;
      case 107: return 221;
      case 108: return 69;
      case 109: return 105;
      case 110: return 42;
      case 111: return 53;
      case 112: return 128;
      case 113: return 40;
      case 114: return 176;
      case 115: return 158;
      case 116: return 33;
      case 117: return 50;
      case 118: return 192;
      case 119: return 63;
      case 120: return 101;
      case 121: return 9;
      case 122: return 64;
      case 123: return 139;
      case 124: return 217;
      case 125: return 129;
      case 126: return 204;
      case 127: return 8;
      case 128: return 156;
      case 129: return 136;
      case 130: return 81;
      case 131: return 239;
      case 132: return 21;
      case 133: return 5;
      case 134: return 184;
      case 135: return 36;
      case 136: return 29;
      case 137: return 72;
      case 138: return 145;
      case 139: return 202;
      case 140: return 245;
      case 141: return 59;
      case 142: return 223;
      case 143: return 15;
      case 144: return 240;
      case 145: return 236;
      case 146: return 144;
      case 147: return 152;
      case 148: return 183;
      case 149: return 35;
      case 150: return 93;
      case 151: return 116;
      case 152: return 66;
      case 153: return 44;
      case 154: return 185;
      case 155: return 177;
      case 156: return 94;
      case 157: return 23;
      case 158: return 233;
      case 159: return 14;
      case 160: return 203;
      case 161: return 108;
      case 162: return 34;
      case 163: return 135;
      case 164: return 199;
      case 165: return 114;
      case 166: return 32;
      case 167: return 127;
      case 168: return 3;
      case 169: return 150;
      case 170: return 56;
      case 171: return 117;
      case 172: return 1;
      case 173: return 143;
      case 174: return 146;
      case 175: return 238;
      case 176: return 252;
      case 177: return 91;
      case 178: return 112;
      case 179: return 138;
      case 180: return 51;
      case 181: return 62;
      case 182: return 172;
      case 183: return 48;
      case 184: return 187;
      case 185: return 186;
      case 186: return 171;
      case 187: return 45;
      case 188: return 255;
      case 189: return 213;
      case 190: return 241;
      case 191: return 10;
      case 192: return 58;
      case 193: return 41;
      case 194: return 246;
      case 195: return 189;
      case 196: return 168;
      case 197: return 169;
      case 198: return 254;
      case 199: return 38;
      case 200: return 229;
      case 201: return 90;
      case 202: return 125;
      case 203: return 60;
      case 204: return 237;
      case 205: return 224;
      case 206: return 193;
      case 207: return 2;
      case 208: return 73;
      case 209: return 194;
      case 210: return 124;
      case 211: return 207;
      case 212: return 170;
      case 213: return 78;
      case 214: return 120;
      case 215: return 110;
      case 216: return 218;
      case 217: return 82;
      case 218: return 27;
      case 219: return 39;
      case 220: return 180;
      case 221: return 147;
      case 222: return 67;
      case 223: return 115;
      case 224: return 149;
      case 225: return 212;
      case 226: return 22;
      case 227: return 43;
      case 228: return 250;
      case 229: return 49;
      case 230: return 89;
      case 231: return 222;
      case 232: return 107;
      case 233: return 155;
      case 234: return 219;
      case 235: return 100;
      case 236: return 141;
      case 237: return 126;
      case 238: return 37;
      case 239: return 19;
      case 240: return 7;
      case 241: return 253;
      case 242: return 28;
      case 243: return 140;
      case 244: return 163;
      case 245: return 161;
      case 246: return 86;
      case 247: return 83;
      case 248: return 76;
      case 249: return 111;
      case 250: return 227;
      case 251: return 205;
      case 252: return 157;
      case 253: return 132;
      case 254: return 198;
      default: return 75;
    }
  }

  // Throws the given throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as it is. At call sites T is
    // inferred as RuntimeException, so callers need no throws clause, and the RuntimeException
    // return type lets them write throw rethrow(x) so the compiler sees that path end; the method
    // never returns normally.
    throw (T) thrown;
  }
}
