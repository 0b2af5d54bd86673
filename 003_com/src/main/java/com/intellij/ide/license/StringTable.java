package com.intellij.ide.license;

import com.intellij.ide.pluginloading.ActionContext;
import com.intellij.ide.pluginloading.AgreementStore;
import com.intellij.ide.pluginloading.Channel;
import com.intellij.ide.pluginloading.ClientContext;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

public abstract class StringTable {
  private static String[] strings;

  protected StringTable(LazyValue value, byte tag, long key) {
  }

  public static String[] getStrings() {
    return strings;
  }

  protected abstract boolean isActive(byte tag, long key);

  public abstract Channel getStatus(byte tag, long key);

  public abstract AgreementStore getRegistry(long key);

  public abstract String getTitle(long key);

  public abstract ClientContext getSettings(long key);

  protected abstract boolean isSkipped(long key);

  public abstract void processListener(byte tag, ActionContext context, long key);

  protected abstract void setInactive(long key);

  protected abstract void setActive(long key);

  public Deferred launchDeferred(long key) {
    return CompletableDeferredKt.CompletableDeferred(null);
  }

  protected void deactivate(long key) {
  }
}
