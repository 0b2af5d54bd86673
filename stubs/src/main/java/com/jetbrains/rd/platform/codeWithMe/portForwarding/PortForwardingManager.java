// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.portForwarding;

import java.util.List;

public interface PortForwardingManager {
  boolean isPortForwardingEnabled();

  boolean removePort(ForwardedPort port);

  List<ForwardedPort> getPorts(String label);

  List<ForwardedPort> getPorts();

  List<ForwardedPort> getPorts(int hostPortNumber);
}
