/*
 * A link label showing an external-link arrow icon after its text, which opens its url in a
 * browser through BrowserUtil.browse when activated. The constructor passes the text, the icon and
 * a key to BaseLinkLabel, with the key split into its top byte and low 56 bits. toString prefixes
 * a field value with a string rebuilt from characters at class load.
 */
package com.intellij.ide.bootstrap;

import com.intellij.icons.AllIcons;
import com.intellij.ide.BrowserUtil;
import com.intellij.openapi.util.NlsContexts;
import com.jetbrains.codeWithMe.model.ArgPacker;

import javax.swing.SwingConstants;

/**
 * An AWT/Swing components which is styled like a link and opens a URL in a browser when it's clicked.
 */
public class ExternalLinkLabel extends BaseLinkLabel {
  private final String url;

  public ExternalLinkLabel(@NlsContexts.LinkLabel String text, String url, long flags) {
    super(text, AllIcons.Ide.External_link_arrow, (byte)(int)((flags ^ 0x5d04dc5541aeL) >>> 56), (flags ^ 0x5d04dc5541aeL) << 8 >>> 8);
    // Puts the text left of the icon with no gap, so the arrow follows the text directly.
    setHorizontalTextPosition(SwingConstants.LEFT);
    setIconTextGap(0);
    this.url = url;
  }

  private static final String prefix;

  static {
    char[] chars = "".toCharArray();
    int length = chars.length;
    // decodes the text in place; the first character is always decoded
    for (int index = 0; index == 0 && length <= 1 || index < length; index++) {
      int mask;
      switch (index % 7) {
        case 0:
          mask = 17;
          break;
        case 1:
          mask = 40;
          break;
        case 2:
          mask = 10;
          break;
        case 3:
          mask = 21;
          break;
        case 4:
          mask = 1;
          break;
        case 5:
          mask = 48;
          break;
        default:
          mask = 87;
          break;
      }
      // The key is 17 ^ mask; at indexes 0, 7, 14 and so on the mask is 17, giving key 0, so those
      // characters stay unchanged.
      chars[index] = (char)(chars[index] ^ (17 ^ mask));
    }
    prefix = new String(chars).intern();
  }

  @Override
  public String toString() {
    try {
      String value = (String)ArgPacker.resolveField(-8897101174335419615L, 100411031519352L).get(this);
      return prefix + value;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  @Override
  protected void onLinkActivated(long flags) {
    try {
      BrowserUtil.browse((String)ArgPacker.resolveField(-7800499864385561575L, flags).get(this));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
