/*
 * Sealed, so every implementing state sits in this module and package, and each carries an integer
 * code.
 */
package com.jetbrains.rdserver.session

sealed interface SessionState : SessionStatus {
  val stateCode: Int
}
