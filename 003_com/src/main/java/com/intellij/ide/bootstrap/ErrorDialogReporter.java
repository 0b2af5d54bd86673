package com.intellij.ide.bootstrap;

import com.intellij.account.model.Asset;
import com.intellij.ide.license.AccessDeniedException;
import com.intellij.ide.license2.Identity;
import com.intellij.ide.pluginloading.Channel;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.pluginloading.RemoteResult;
import java.util.List;

public class ErrorDialogReporter implements Channel {
  public ErrorDialogReporter(Identity identity, long key) {
  }

  @Override
  public RemoteResult fetchDescriptor(ItemKey item, byte tag, boolean flag, long seed, boolean secondFlag) {
    return null;
  }

  @Override
  public boolean checkFlag(long seed, ItemKey item, boolean flag, boolean secondFlag) {
    return false;
  }

  @Override
  public void notifyChange(ItemKey item, boolean flag, boolean secondFlag, long seed) {
  }

  @Override
  public void notifyClosed(long seed, ItemKey item) {
  }

  @Override
  public void applyUpdate(ItemKey item, AccessDeniedException update, long seed) {
  }

  @Override
  public List findAll(ItemKey item, Asset asset, long seed) {
    return null;
  }

  @Override
  public String describe(ItemKey item, long seed, boolean flag) {
    return null;
  }

  @Override
  public String formatName(long seed, ItemKey item, boolean flag) {
    return null;
  }

  @Override
  public String getTitle(long seed, ItemKey item, boolean flag) {
    return null;
  }

  @Override
  public String getText(ItemKey item, byte tag, boolean flag, long seed) {
    return null;
  }

  @Override
  public String getLabel(long seed, ItemKey item, boolean flag) {
    return null;
  }

  @Override
  public ServiceProvider getProvider(long seed) {
    return null;
  }

  @Override
  public String getMessage(ItemKey item, byte tag, long seed) {
    return null;
  }

  @Override
  public String getHint(byte tag, long seed, ItemKey item) {
    return null;
  }

  @Override
  public String getDescription(ItemKey item, long seed) {
    return null;
  }

  @Override
  public String lookupName(long seed, ItemKey item, String name) {
    return null;
  }

  @Override
  public String translate(long seed, String text) {
    return null;
  }
}
