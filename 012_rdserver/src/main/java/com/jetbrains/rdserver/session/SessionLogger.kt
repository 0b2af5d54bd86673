/*
 * A shared top-level logger for this package, registered under the SessionManager class.
 */
package com.jetbrains.rdserver.session

import com.intellij.openapi.diagnostic.Logger

val logger: Logger = Logger.getInstance(SessionManager::class.java)
