package com.jetbrains.codeWithMe.distribution

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CodeWithMeMessageSerializer : KSerializer<CodeWithMeMessage> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CodeWithMeMessage", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: CodeWithMeMessage) {
    encoder.encodeString(value.text)
  }

  override fun deserialize(decoder: Decoder): CodeWithMeMessage = CodeWithMeMessage(decoder.decodeString())
}
