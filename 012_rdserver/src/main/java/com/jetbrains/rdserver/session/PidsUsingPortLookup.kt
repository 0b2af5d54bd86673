/*
 * Lists the pids using the port fixed at construction; each suspending lookup call queries
 * LsofInfoUtil again.
 */
package com.jetbrains.rdserver.session

import com.jetbrains.rdserver.portForwarding.utils.LsofInfoUtil

internal class PidsUsingPortLookup(private val port: Int) {
  suspend fun lookup(): List<Int> {
    return LsofInfoUtil.getPidsUsingPort(port)
  }
}
