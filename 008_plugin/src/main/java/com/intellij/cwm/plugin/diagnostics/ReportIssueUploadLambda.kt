/*
 * Uploads the given file through LogUploader and returns the string it yields.
 */
package com.intellij.cwm.plugin.diagnostics

import com.intellij.ide.logsUploader.LogUploader
import java.io.File

internal class ReportIssueUploadLambda(private val file: File) {
    suspend fun invoke(): String {
        return LogUploader.uploadFile(file.toPath())
    }
}
