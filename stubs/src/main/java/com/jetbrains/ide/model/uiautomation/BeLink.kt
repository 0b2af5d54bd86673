// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

class BeLink(val text: String, val action: () -> Unit) : BeControl()
