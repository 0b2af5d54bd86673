// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class RdCefHeader(val name: String, val value: String)
