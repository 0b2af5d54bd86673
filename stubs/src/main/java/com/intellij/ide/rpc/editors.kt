// Stand-in for the host IDE platform.
package com.intellij.ide.rpc

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.util.Key

val BIND_TO_BACKEND_KEY: Key<Boolean> = Key.create("editor.bind.to.backend")

fun Editor.shouldBindToBackend(): Boolean = getUserData(BIND_TO_BACKEND_KEY) == true
