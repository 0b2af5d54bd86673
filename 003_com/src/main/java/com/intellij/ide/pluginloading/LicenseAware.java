package com.intellij.ide.pluginloading;

import com.intellij.account.model.Asset;
import com.intellij.ide.license.AssetEntry;
import com.intellij.ide.license.CacheStore;
import java.util.Date;

public interface LicenseAware {
  boolean isEnabled(byte id, long key);

  boolean isTrial(long key);

  Asset createKey(long key, String uuid);

  AssetEntry createRequest(String product, long id, String uuid, String messageShort, int keyId, String secret,
                           String messageBig, long key, String message);

  LicenseValidator getValidator();

  CacheStore getLicenseData(long key);

  int getGracePeriod(long key);

  ItemKey getLicense(long key);

  Date getLastUpdate(long key);
}
