// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class RdCefFrame(val identifier: String, val url: String?)
