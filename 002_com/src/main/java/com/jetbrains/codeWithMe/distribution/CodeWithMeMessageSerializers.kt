/*
 * Exposes CodeWithMeMessageSerializer as the KSerializer for CodeWithMeMessage through
 * serializer().
 */
package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.KSerializer

object CodeWithMeMessageSerializers {
  fun serializer(): KSerializer<CodeWithMeMessage> {
    return CodeWithMeMessageSerializer
  }
}
