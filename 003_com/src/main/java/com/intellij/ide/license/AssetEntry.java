package com.intellij.ide.license;

import com.intellij.account.model.Asset;

public class AssetEntry implements Asset {
  public AssetEntry(String text1, long key1, String text2, String text3, int value, String text4, long key2,
                    String text5, String text6) {
  }
}
