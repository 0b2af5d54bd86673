// Stand-in for the host IDE platform.
package com.jetbrains.rd.framework

data class RdId(val hash: Long)
