/*
 * Package-wide logger, registered under the ConnectionManager class.
 */
package com.intellij.platform.split.connection.handshake

import com.intellij.openapi.diagnostic.logger

val LOG = logger<ConnectionManager>()
