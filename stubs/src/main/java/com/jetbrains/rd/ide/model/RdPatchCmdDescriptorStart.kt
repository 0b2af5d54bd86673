// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

class RdPatchCmdDescriptorStart(val name: String, val groupId: RdCmdGroupId?, projectId: RdProjectId) : RdPatchCmdDescriptor(projectId)
