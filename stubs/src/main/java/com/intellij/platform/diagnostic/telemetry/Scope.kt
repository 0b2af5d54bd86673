// Stand-in for the host IDE platform.
package com.intellij.platform.diagnostic.telemetry

data class Scope(val name: String, val parent: Scope? = null)
