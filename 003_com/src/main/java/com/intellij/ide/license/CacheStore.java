package com.intellij.ide.license;

import com.intellij.account.model.Asset;

public interface CacheStore {
  boolean fileExists(byte tag, long key);

  boolean deleteFile(byte tag, long key);

  void saveAsset(Asset asset, long key) throws StoreAccessException;

  Asset loadAsset(long key);

  AssetEntry loadEntry(long key);
}
