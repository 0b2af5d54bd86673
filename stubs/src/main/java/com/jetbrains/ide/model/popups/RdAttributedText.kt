// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.popups

data class RdAttributedText(val text: String)
