package com.jetbrains.thinclient.projectView

import com.intellij.ide.CopyProvider
import com.intellij.ide.CutProvider
import com.intellij.ide.DeleteProvider
import com.intellij.ide.PasteProvider
import java.util.concurrent.ConcurrentHashMap

object ThinClientCopyPasteProvider : DeleteProvider, CopyProvider, CutProvider, PasteProvider {
  val cutMarker: MutableSet<Int> = ConcurrentHashMap.newKeySet()
}
