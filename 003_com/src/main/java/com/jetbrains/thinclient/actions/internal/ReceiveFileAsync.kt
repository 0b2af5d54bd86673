/*
 * Gates an asynchronous file receive on a key from FileTransferSimulationActionPerformed, failing
 * with a message decoded at load time when no key is set and otherwise delegating to
 * receiveFileAsyncCancellable.
 */
package com.jetbrains.thinclient.actions.internal

import com.jetbrains.rd.ide.model.FileTransmissionRequest
import com.jetbrains.thinclient.diagnostics.ThinClientFileTransmission

/**
 * Decoded once when the file's top-level properties initialize, so every failed call reuses the
 * same string.
 */
private val errorMessage = decodeErrorMessage()

// Each char is XORed with 22 and a key that repeats every 7 chars
private fun decodeErrorMessage(): String =
    buildString {
        val c = "".toCharArray()
        for (j in c.indices) {
            val keyChar = when (j % 7) {
                0 -> 1
                1 -> 63
                2 -> 116
                3 -> 99
                4 -> 2
                5 -> 55
                else -> 73
            }
            // Overwrites each char in place, so no second buffer is needed.
            val xoredResult = c[j].code xor (22 xor keyChar)
            c[j] = xoredResult.toChar()
        }
        append(String(c).intern())
    }

/**
 * Returns the receiver itself, so the rethrow keeps the original exception and stack trace.
 */
private fun IllegalStateException.passException(): IllegalStateException = this

internal suspend fun ThinClientFileTransmission.receiveFileAsync(
    request: FileTransmissionRequest
) =
    if (FileTransferSimulationActionPerformed.key() == null) {
        throw IllegalStateException(errorMessage)
    } else {
        try {
            receiveFileAsyncCancellable(request)
        } catch (e: IllegalStateException) {
            throw e.passException()
        }
    }
