package com.jetbrains.rdserver.clipboard

import java.io.File

fun String.toRemoteFileAddress(): String = replace(File.separatorChar, '/')
