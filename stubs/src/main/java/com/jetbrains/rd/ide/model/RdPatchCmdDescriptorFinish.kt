// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

class RdPatchCmdDescriptorFinish(projectId: RdProjectId) : RdPatchCmdDescriptor(projectId)
