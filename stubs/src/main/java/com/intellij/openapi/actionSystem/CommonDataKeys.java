// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.vfs.VirtualFile;

public class CommonDataKeys {
  public static final DataKey<com.intellij.openapi.project.Project> PROJECT = DataKey.create("project");
  public static final DataKey<VirtualFile> VIRTUAL_FILE = DataKey.create("virtualFile");
  public static final DataKey<VirtualFile[]> VIRTUAL_FILE_ARRAY = DataKey.create("virtualFile.array");
}
