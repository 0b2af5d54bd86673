/*
 * Suspends the caller until the composite's waitForAvailable call returns.
 */
package com.jetbrains.thinclient.fileEditors

import com.intellij.openapi.fileEditor.impl.EditorComposite

internal suspend fun iconProcessingWaiting(composite: EditorComposite) {
  composite.waitForAvailable()
}
