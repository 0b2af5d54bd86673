// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

enum class FilterKind { Console, StackTrace, All }
