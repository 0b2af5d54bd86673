// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.portForwarding

interface GlobalPortForwardingManager : PortForwardingManager
