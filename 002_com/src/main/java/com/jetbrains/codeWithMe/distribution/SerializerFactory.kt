/*
 * Acts as a no-argument function that returns a new ObjectSerializer on each call, cast to
 * KSerializer<Any>.
 */
package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.KSerializer

internal object SerializerFactory: () -> KSerializer<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> = ObjectSerializer() as KSerializer<Any>
}
