package com.jetbrains.rdserver.lux.util

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.ui.converters.BeConversionContext
import com.jetbrains.rdserver.ui.converters.TrackOptions
import com.jetbrains.rdserver.ui.converters.toBeModel
import java.awt.Component
import javax.swing.JComponent

fun createDirectTransferComponent(
  lifetime: Lifetime,
  session: ClientAppSession,
  component: Component,
  dataContextProvider: JComponent? = null,
): BeControl = component.toBeModel(TrackOptions(session, conversionContext = BeConversionContext.LUX), lifetime)
