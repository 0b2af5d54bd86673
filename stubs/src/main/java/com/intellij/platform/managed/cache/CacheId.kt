// Stand-in for the host IDE platform.
package com.intellij.platform.managed.cache

import com.intellij.platform.project.ProjectId

data class CacheId(val name: String, val projectId: ProjectId?)
