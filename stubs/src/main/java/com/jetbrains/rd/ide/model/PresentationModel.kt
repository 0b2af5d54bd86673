// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class PresentationModel(val text: String?, val description: String?, val enabled: Boolean, val visible: Boolean)
