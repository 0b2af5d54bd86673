// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.string

fun Any?.printToString(): String = toString()
