package com.jetbrains.thinclient.sshAgentProxy.ui

import com.intellij.openapi.ui.DialogWrapper
import com.jetbrains.codeWithMe.model.SshRequesterProcessInfo
import com.jetbrains.thinclient.sshAgentProxy.state.AuthDialogState
import java.awt.GraphicsEnvironment
import javax.swing.JOptionPane
import kotlinx.coroutines.CoroutineScope

class SshAuthRequestDialog(
  private val coroutineScope: CoroutineScope,
  private val state: AuthDialogState,
  private val requesterProcess: SshRequesterProcessInfo,
) {
  fun show(): Int {
    if (GraphicsEnvironment.isHeadless()) return DialogWrapper.CANCEL_EXIT_CODE
    val answer = JOptionPane.showConfirmDialog(null, requesterProcess.name ?: requesterProcess.pid.toString(), null, JOptionPane.OK_CANCEL_OPTION)
    return if (answer == JOptionPane.OK_OPTION) DialogWrapper.OK_EXIT_CODE else DialogWrapper.CANCEL_EXIT_CODE
  }

  fun applyChangesToState() {
  }
}
