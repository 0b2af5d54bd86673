package com.intellij.ide.license;

import com.intellij.ide.pluginloading.ClientContext;

public class TicketClient extends AbstractTicketClient {
  public TicketClient(ClientContext clientContext, ErrorSession errorSession, long key) {
  }
}
