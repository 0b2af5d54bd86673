package com.jetbrains.rdserver.lux.util

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.lifetime.Lifetime
import java.awt.Component
import javax.swing.JComponent

fun createDirectTransferComponent(
  lifetime: Lifetime,
  session: ClientAppSession,
  component: Component,
  dataContextProvider: JComponent? = null,
): BeControl = BeControl()
