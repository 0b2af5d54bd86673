package com.jetbrains.rdserver.ui.converters

import com.intellij.openapi.client.ClientAppSession
import java.awt.Component

class TrackOptions(
  val session: ClientAppSession,
  val componentChangeTrack: Boolean = true,
  val modelChangeTrack: Boolean = true,
  val conversionContext: BeConversionContext? = null,
  val beforeModelChange: (() -> Unit)? = null,
  val afterModelChange: (() -> Unit)? = null,
  val modelChangeComponentProvider: (() -> Component?)? = null,
)
