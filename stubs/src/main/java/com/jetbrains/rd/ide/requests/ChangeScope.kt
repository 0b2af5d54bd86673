// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.requests

open class ChangeScope {
  open fun pushChange(item: com.jetbrains.rd.ide.model.RdPatchItem) {}
}
