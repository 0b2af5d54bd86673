package com.intellij.ide.license;

import com.intellij.ide.pluginloading.ClientContext;

public class ProlongTicketCommand implements LicenseCommand<Object> {
  public ProlongTicketCommand(ClientContext clientContext, byte tag, long key) {
  }
}
