// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

class RdPatchCmdDescriptorUpdate(val name: String, val groupId: RdCmdGroupId?, projectId: RdProjectId) : RdPatchCmdDescriptor(projectId)
