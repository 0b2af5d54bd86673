/*
 * Persists one nullable string, the last selected target directory, through a BaseState property
 * delegate.
 */
package com.jetbrains.thinclient.copyPaste

import com.intellij.openapi.components.BaseState

internal class RemoteFileLoaderState : BaseState() {
  var lastSelectedTargetDirectory by string()
}
