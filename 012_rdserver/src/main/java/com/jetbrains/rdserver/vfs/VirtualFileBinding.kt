package com.jetbrains.rdserver.vfs

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.vfs.VirtualFile

fun VirtualFile.bind(session: ClientAppSession): Int? = null
