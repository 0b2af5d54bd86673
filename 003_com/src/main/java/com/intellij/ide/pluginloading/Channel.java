package com.intellij.ide.pluginloading;

import com.intellij.account.model.Asset;
import com.intellij.ide.bootstrap.ServiceProvider;
import com.intellij.ide.license.AccessDeniedException;
import java.util.List;

public interface Channel {
  RemoteResult fetchDescriptor(ItemKey item, byte tag, boolean flag, long seed, boolean secondFlag);

  boolean checkFlag(long seed, ItemKey item, boolean flag, boolean secondFlag);

  void notifyChange(ItemKey item, boolean flag, boolean secondFlag, long seed);

  void notifyClosed(long seed, ItemKey item);

  void applyUpdate(ItemKey item, AccessDeniedException update, long seed);

  List findAll(ItemKey item, Asset asset, long seed);

  String describe(ItemKey item, long seed, boolean flag);

  String formatName(long seed, ItemKey item, boolean flag);

  String getTitle(long seed, ItemKey item, boolean flag);

  String getText(ItemKey item, byte tag, boolean flag, long seed);

  String getLabel(long seed, ItemKey item, boolean flag);

  ServiceProvider getProvider(long seed);

  String getMessage(ItemKey item, byte tag, long seed);

  String getHint(byte tag, long seed, ItemKey item);

  String getDescription(ItemKey item, long seed);

  String lookupName(long seed, ItemKey item, String name);

  String translate(long seed, String text);
}
