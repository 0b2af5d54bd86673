// Stand-in for the host IDE platform.
package com.jetbrains.rd.util.reactive

enum class AddRemove { Add, Remove }
