// Stand-in for the host IDE platform.
package com.intellij.openapi.command.undo;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.vfs.VirtualFile;

public interface DocumentReference {
  Document getDocument();

  VirtualFile getFile();
}
