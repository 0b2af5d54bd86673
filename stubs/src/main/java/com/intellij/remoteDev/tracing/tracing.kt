// Stand-in for the host IDE platform.
package com.intellij.remoteDev.tracing

import com.intellij.platform.diagnostic.telemetry.Scope

val RDCT: Scope = Scope("rdct")
