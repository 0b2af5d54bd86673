/*
 * Collects the project's logs into a zipped file and returns it without uploading it.
 */
package com.intellij.cwm.plugin.diagnostics

import com.intellij.openapi.project.Project
import java.io.File

internal class ReportIssueFileLambda(private val project: Project) {
    suspend fun invoke(): File {
        return CWMBackendCollectZippedLogsWithRemoteAction().collectLogs(
            project, true
        )
    }
}
