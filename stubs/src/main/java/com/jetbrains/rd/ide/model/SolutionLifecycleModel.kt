// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.Property

class SolutionLifecycleModel {
  val readyForExtsRegistration: Property<Boolean> = Property(false)
}
