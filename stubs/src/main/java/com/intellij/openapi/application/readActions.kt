// Stand-in for the host IDE platform.
package com.intellij.openapi.application

suspend fun <T> constrainedReadAction(vararg constraints: ReadConstraint, action: () -> T): T = action()
