// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem.remoting;

public enum ActionRemoteBehavior { FrontendOnly, FrontendOtherwiseBackend, BackendOnly, Duplicated }
