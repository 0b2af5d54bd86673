/*
 * Builds progress listeners bound to a connection dialog; createListener is the public entry and
 * delegates to the private newListener.
 */
package com.intellij.cwm.connection.ui.progress

import com.intellij.cwm.connection.client.ui.ProgressListener
import com.intellij.cwm.frontend.ui.CWMConnectionProgressDialog
import com.intellij.openapi.diagnostic.Logger

/**
 * This top-level logger is keyed to the ConnectionProgress class.
 */
val logger: Logger = Logger.getInstance(ConnectionProgress::class.java)

private fun newListener(connectionDialog: CWMConnectionProgressDialog): ProgressListener {
  return ProgressDialogListener(connectionDialog)
}

fun createListener(dialog: CWMConnectionProgressDialog): ProgressListener {
  return newListener(dialog)
}
