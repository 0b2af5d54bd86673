// Stand-in for the host IDE platform.
@file:JvmName("GetLifetimeKt")
package com.jetbrains.rd.platform.util

import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.lifetime.Lifetime

fun Project.getLifetime(): Lifetime = lifetime
