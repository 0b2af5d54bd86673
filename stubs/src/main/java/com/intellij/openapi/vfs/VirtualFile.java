// Stand-in for the host IDE platform.
package com.intellij.openapi.vfs;

public abstract class VirtualFile {
  public abstract String getName();

  public abstract String getPath();
}
