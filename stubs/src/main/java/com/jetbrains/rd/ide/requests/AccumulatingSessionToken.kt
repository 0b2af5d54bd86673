// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.requests

class AccumulatingSessionToken(val session: PatchSession, private val onClose: () -> Unit) : AutoCloseable {
  override fun close() = onClose()
}
