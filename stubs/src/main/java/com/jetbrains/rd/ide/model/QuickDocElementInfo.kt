// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class QuickDocElementInfo(val descriptionHtml: String?, val locationText: String?, val locationIcon: IconModel?)
