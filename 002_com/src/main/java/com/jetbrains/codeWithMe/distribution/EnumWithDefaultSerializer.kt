package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

open class EnumWithDefaultSerializer<T : Enum<T>>(private val values: Array<T>, private val default: T) : KSerializer<T> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor(default.declaringJavaClass.name, PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: T) {
    encoder.encodeString(value.name)
  }

  override fun deserialize(decoder: Decoder): T {
    val name = decoder.decodeString()
    return values.firstOrNull { it.name == name } ?: default
  }
}
