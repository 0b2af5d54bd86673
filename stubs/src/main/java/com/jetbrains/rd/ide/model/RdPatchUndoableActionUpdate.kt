// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

class RdPatchUndoableActionUpdate(val type: String, val fileIds: List<Int>?, val isGlobal: Boolean, projectId: RdProjectId) : RdPatchCmdDescriptor(projectId)
