// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property

class BeTextBox(val text: IProperty<String>) : BeControl()
