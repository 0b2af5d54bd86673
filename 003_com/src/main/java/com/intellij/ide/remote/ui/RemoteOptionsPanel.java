/*
 * Builds the body of a banner panel that shows a product asset's title and description and, when
 * enabled, buttons that activate or turn off the current item. The layout is rebuilt from the
 * shared Scope2 state whenever its product, item or enabled value changes. Turning off goes
 * through a yes/no confirmation whose labels come from the Channel service, with fallbacks when it
 * returns null. One fallback label key is decoded on demand from a packed string table kept in
 * static fields.
 */
package com.intellij.ide.remote.ui;

import com.intellij.ide.pluginloading.Channel;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.bootstrap.LicenseContext;
import com.intellij.ide.remote.license.model.Product;
import com.intellij.ide.remote.Scope2;
import com.intellij.openapi.ui.MessageDialogBuilder;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBFont;
import com.intellij.util.ui.JBUI;

import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class RemoteOptionsPanel extends BannerPanel<Scope2> {

  /**
   * Passed to each LayoutBuilder created during a rebuild.
   */
  @NotNull
  private final LicenseContext owner;
  @NotNull
  private final Channel service;

  /**
   * Seven values applied in a cycle, so character n of a packed entry is XORed with STRING_MASK[n
   * % 7].
   */
  private static final int[] STRING_MASK = {101, 96, 90, 63, 66, 17, 22};
  /**
   * Holds 256 entries, so any value masked with 0xff is a valid index.
   */
  private static final int[] STRING_SEEDS = {
      166, 175, 108, 113, 95, 60, 221, 211, 209, 56,
      163, 208, 22, 200, 115, 103, 201, 149, 224, 138,
      93, 235, 207, 184, 230, 114, 250, 45, 210, 183,
      89, 98, 159, 191, 79, 119, 172, 31, 44, 152,
      121, 83, 27, 186, 69, 15, 202, 7, 242, 90,
      106, 48, 227, 196, 61, 229, 223, 164, 246, 141,
      174, 97, 62, 85, 23, 53, 117, 46, 67, 101,
      188, 185, 75, 199, 4, 125, 146, 245, 6, 137,
      111, 51, 10, 17, 16, 76, 40, 205, 122, 182,
      140, 153, 189, 63, 147, 96, 236, 179, 29, 144,
      37, 112, 24, 217, 21, 70, 173, 120, 35, 154,
      252, 180, 132, 68, 88, 13, 91, 162, 74, 19,
      128, 192, 129, 198, 87, 84, 9, 228, 240, 225,
      130, 169, 160, 72, 118, 134, 50, 33, 25, 55,
      34, 49, 81, 195, 43, 20, 253, 226, 57, 167,
      220, 52, 30, 161, 157, 204, 139, 239, 104, 238,
      28, 124, 41, 126, 231, 214, 131, 156, 215, 143,
      66, 213, 187, 127, 197, 78, 241, 32, 14, 233,
      110, 150, 107, 123, 64, 142, 80, 8, 36, 5,
      237, 251, 206, 171, 178, 247, 2, 248, 71, 86,
      158, 82, 102, 47, 94, 3, 11, 243, 165, 12,
      1, 170, 234, 232, 255, 59, 254, 54, 212, 181,
      42, 0, 92, 190, 151, 39, 109, 65, 105, 177,
      145, 168, 100, 219, 99, 77, 116, 194, 155, 136,
      203, 218, 18, 26, 58, 216, 148, 73, 133, 38,
      222, 249, 193, 244, 176, 135
  };
  /**
   * Slots filled in order by readStrings in the static initializer.
   */
  private static final String[] ENCRYPTED_STRINGS;
  /**
   * Lazy cache that runs parallel to ENCRYPTED_STRINGS; a null slot means that entry has not been
   * decoded yet.
   */
  private static final String[] DECRYPTED_STRINGS;

  static {
    String[] strings = new String[11];
    // The second segment starts writing at the count returned by the first, so both segments share
    // one array without overlap.
    int count = readStrings(strings, 0, "", 13, 50);
    readStrings(strings, count, "", 6, 43);
    ENCRYPTED_STRINGS = strings;
    DECRYPTED_STRINGS = new String[11];
  }

  RemoteOptionsPanel(@NotNull Scope2 initial, @NotNull LicenseContext owner) {
    super(initial);
    this.owner = owner;
    // The channel is looked up once per panel, and every label and dialog text below comes from
    // it.
    this.service = LicenseManagementService.getInstance().getChannel();
  }

  @Override
  @NotNull
  JPanel createContentPanel() {
    JBPanel<?> panel = createPanel();
    // All three listeners rebuild the same panel instance, so a change to any one of these values
    // redraws the whole content.
    scope.addListener(Scope2.PRODUCT, product -> buildLayout(panel));
    scope.addListener(Scope2.ITEM, item -> buildLayout(panel));
    scope.addListener(Scope2.ENABLED, enabled -> buildLayout(panel));
    return panel;
  }

  // Rebuilds the panel content; the panel is left untouched while the product has no asset.
  private void buildLayout(@NotNull JPanel panel) {
    var product = (Product) scope.get(Scope2.PRODUCT);
    var item = (ItemKey) scope.get(Scope2.ITEM);
    var enabled = (Boolean) scope.get(Scope2.ENABLED);
    var asset = product.getAsset();
    // Returning before removeAll keeps whatever the previous rebuild showed.
    if (asset == null) return;
    // Clearing first stops components from earlier rebuilds from piling up under the fresh
    // GroupLayout.
    panel.removeAll();
    var layout = new GroupLayout(panel);
    panel.setLayout(layout);
    // Horizontally, the description and the button row share one left-aligned column. Vertically,
    // they are stacked in sequence.
    var hGroup = layout.createParallelGroup(GroupLayout.Alignment.LEADING);
    var vGroup = layout.createSequentialGroup();
    layout.setHorizontalGroup(hGroup);
    layout.setVerticalGroup(vGroup);

    JComponent description = new LayoutBuilder(owner)
        .createLayout(item)
        .setFont(JBFont.regular().biggerOn(7f))
        .createAboutPanelLayout()
        .createAssetTitle()
        .createAssetDescription(asset, true);
    hGroup.addComponent(description);
    // Adds a DPI-scaled 18-pixel gap below the description, which only matters when the button row
    // follows it.
    vGroup.addComponent(description).addGap(JBUI.scale(18));
    if (enabled) {
      var activate = createButton(service.getActivateText(item));
      activate.addActionListener(event -> scope.activate());
      var turnOff = createButton(service.getTurnOffText(item));
      turnOff.addActionListener(event -> showConfirmDialog(item));
      // Places the two buttons side by side with a scaled 16-pixel gap between them, and aligns
      // them on their text baseline vertically.
      var hGroup2 = layout.createSequentialGroup()
          .addComponent(activate)
          .addGap(JBUI.scale(16))
          .addComponent(turnOff);
      var vGroup2 = layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(activate)
          .addComponent(turnOff);
      hGroup.addGroup(hGroup2);
      vGroup.addGroup(vGroup2);
    }
    // Components were replaced after the panel was shown, so Swing must lay it out and paint it
    // again.
    panel.revalidate();
    panel.repaint();
  }

  private void showConfirmDialog(@Nullable ItemKey item) {
    var name = (String) scope.get(Scope2.NAME);
    var yesText = service.getTurnOffConfirmText(item);
    var noText = service.getTurnOffCancelText(item);
    var dialog = MessageDialogBuilder.yesNo(service.getTurnOffTitle(item), service.getTurnOffMessage(item, name));
    // If there is no dedicated confirm label, the button that opened the dialog reuses its
    // turn-off caption.
    var withYes = dialog.yesText(yesText != null ? yesText : service.getTurnOffText(item));
    var withNo = withYes.noText(noText != null
        ? noText
        : LicenseBundle.message(decryptString(-814931609, 814915224, 0x30929B46)));
    // ask returns true only when the yes button is chosen, so closing or cancelling the dialog
    // leaves the state unchanged.
    if (withNo.ask(this)) scope.turnOff();
  }

  // Unpacks length-prefixed entries of a packed string table into the given array.
  private static int readStrings(String[] strings, int count, String packed, int firstLength, int key) {
    int length = firstLength;
    int index = 0;
    while (true) {
      // Reads the next entry of the given length, starting right after the previous entry's length
      // character.
      char[] chars = packed.substring(index, index + length).toCharArray();
      for (int n = 0; n < chars.length; n++) {
        chars[n] ^= key ^ STRING_MASK[n % 7];
      }
      strings[count++] = new String(chars).intern();
      index += length;
      if (index >= packed.length()) return count;
      // Every entry after the first is preceded by one character whose code is its length. For
      // example, a character with code 6 means the next six characters form one entry.
      length = packed.charAt(index);
      index++;
    }
  }

  // Decodes an entry of the packed string table on first use and caches it.
  private static String decryptString(int slot, int seed, int key) {
    // Only the low 16 bits of the XOR survive, and that value selects the slot to decode and
    // cache.
    int index = (slot ^ key ^ 0xffffba21) & 0xffff;
    if (DECRYPTED_STRINGS[index] == null) {
      char[] chars = ENCRYPTED_STRINGS[index].toCharArray();
      // The low byte of the first encoded character chooses the starting offset that is subtracted
      // from both keys.
      int start = STRING_SEEDS[chars[0] & 0xff];
      int mix = seed ^ key;
      int evenKey = (mix & 0xff) - start;
      // Wraps the key into the range 0 to 255. For example, a mix low byte of 10 with start 30
      // gives -20, which becomes 236.
      if (evenKey < 0) evenKey += 256;
      int oddKey = ((mix & 0xffff) >>> 8) - start;
      if (oddKey < 0) oddKey += 256;
      for (int n = 0; n < chars.length; n++) {
        if (n % 2 == 0) {
          chars[n] = (char) (chars[n] ^ evenKey);
          // Rotates the 8-bit key right by three and then mixes in the character just decoded, so
          // each even position depends on the ones before it.
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[n]) & 0xff;
        } else {
          chars[n] = (char) (chars[n] ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[n]) & 0xff;
        }
      }
      // The cache is filled only on the first request for a slot, and later calls return the
      // stored string without decoding again.
      DECRYPTED_STRINGS[index] = new String(chars).intern();
    }
    return DECRYPTED_STRINGS[index];
  }
}
