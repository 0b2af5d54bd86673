package com.intellij.ide.remote;

import com.intellij.ide.bootstrap.ComponentFactory;
import com.intellij.ide.bootstrap.ProviderRegistry;
import com.intellij.ide.consent.ConfigStore;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ide.pluginloading.SessionHost;

import org.jetbrains.annotations.NotNull;

public abstract class BaseRemoteAction extends AbstractRemoteSession {
  @NotNull
  protected final ConfigStore configStore;

  protected BaseRemoteAction(@NotNull SessionHost context,
                             @NotNull ItemKey selector,
                             @NotNull ProviderRegistry client,
                             long key,
                             @NotNull ConfigStore configStore,
                             @NotNull ComponentFactory factory) {
    super(context, selector, client, factory, key);
    this.configStore = configStore;
  }
}
