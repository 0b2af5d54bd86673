// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class RdUndoGroupId(val textControlId: TextControlId?, val isUndo: Boolean) : RdCmdGroupId()
