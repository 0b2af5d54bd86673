package com.jetbrains.thinclient.projectView.dnd

import java.awt.datatransfer.Transferable

sealed class ThinClientDndAttachedObject {
  class ProjectViewItems(val name: String, val ids: List<Int>) : ThinClientDndAttachedObject()

  class LocalFiles(val filesTransferable: Transferable?) : ThinClientDndAttachedObject()
}
