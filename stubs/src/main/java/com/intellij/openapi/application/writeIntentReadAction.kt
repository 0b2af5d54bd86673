// Stand-in for the host IDE platform.
package com.intellij.openapi.application

fun <T> writeIntentReadAction(action: () -> T): T = action()
