package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal class ObjectSerializer : KSerializer<Unit> {
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ObjectSerializer")

  override fun serialize(encoder: Encoder, value: Unit) {
    encoder.encodeStructure(descriptor) {}
  }

  override fun deserialize(decoder: Decoder) {
    decoder.decodeStructure(descriptor) {}
  }
}
