package com.intellij.ide.license;

import com.intellij.account.model.Asset;
import java.util.Date;

public class KeyAsset implements Asset {
  public KeyAsset(byte tag, String text1, String text2, Date date1, long key, Date date2) {
  }
}
