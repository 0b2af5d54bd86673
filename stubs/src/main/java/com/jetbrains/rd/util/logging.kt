// Stand-in for the host IDE platform.
package com.jetbrains.rd.util

fun Logger.error(message: Any?, throwable: Throwable? = null) = log(message, throwable)
