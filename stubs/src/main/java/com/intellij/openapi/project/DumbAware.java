// Stand-in for the host IDE platform.
package com.intellij.openapi.project;

public interface DumbAware {
}
