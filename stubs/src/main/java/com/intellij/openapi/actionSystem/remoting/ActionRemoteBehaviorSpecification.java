// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem.remoting;

public interface ActionRemoteBehaviorSpecification {
  ActionRemoteBehavior getBehavior();
}
