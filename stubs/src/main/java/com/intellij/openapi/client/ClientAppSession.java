// Stand-in for the host IDE platform.
package com.intellij.openapi.client;

import java.util.List;

public interface ClientAppSession extends ClientSession {
  List<ClientProjectSession> getProjectSessions();
}
