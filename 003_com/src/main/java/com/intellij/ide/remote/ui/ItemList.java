package com.intellij.ide.remote.ui;

import com.intellij.ide.bootstrap.ProviderRegistry;
import com.intellij.ide.pluginloading.ItemKey;
import com.intellij.ui.components.JBList;

import javax.swing.DefaultListModel;

class ItemList extends JBList<ItemKey> {
  private final ProviderRegistry registry;

  ItemList(byte keyByte, DefaultListModel<ItemKey> model, ProviderRegistry registry, long key) {
    super(model);
    this.registry = registry;
  }
}
