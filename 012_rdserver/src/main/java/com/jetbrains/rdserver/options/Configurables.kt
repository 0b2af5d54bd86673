package com.jetbrains.rdserver.options

import com.intellij.openapi.options.Configurable

fun Configurable.asTopComponentProvider(): Configurable.TopComponentProvider? = this as? Configurable.TopComponentProvider
