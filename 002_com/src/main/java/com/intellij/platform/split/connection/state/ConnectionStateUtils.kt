/*
 * Internal class whose only member is an empty companion object.
 */
package com.intellij.platform.split.connection.state

internal class ConnectionStateUtils {
  companion object
}
