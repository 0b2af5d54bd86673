package com.intellij.ide.bootstrap;

import com.intellij.ide.license.LicenseCommand;
import com.intellij.ide.pluginloading.AgreementStore;
import com.intellij.ide.pluginloading.ItemKey;
import java.util.Collection;

public interface ProviderRegistry {
  ItemKey getClient(long key);

  ActionKind getSettings(long key);

  ActionOptions getHandle(long key);

  ItemKey getPeer(long key);

  Collection getSessions(byte tag, long key);

  AgreementStore createContext(byte tag, ItemKey id, long key);

  boolean isActive(long key, ItemKey id);

  Collection listChildren(long key, ItemKey id);

  AgreementStore attach(ItemKey id, long key, LicenseCommand command);

  String nameOf(ItemKey id);

  void sendUpdate(ItemKey id, byte tag, long key);

  void completeStartup(boolean reset, long key);
}
