// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class CrumbSession(val offset: Int, val version: Int)
