package com.jetbrains.rdserver.document

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.document.DocumentSynchronizer

fun String.toSynchronizerOrNull(session: ClientAppSession): DocumentSynchronizer? = BackendDocumentHost.getInstance(session).getSynchronizer(this)
