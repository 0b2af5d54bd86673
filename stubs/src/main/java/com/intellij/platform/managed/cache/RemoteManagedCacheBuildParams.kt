// Stand-in for the host IDE platform.
package com.intellij.platform.managed.cache

data class RemoteManagedCacheBuildParams(val serDeVersion: Int)
