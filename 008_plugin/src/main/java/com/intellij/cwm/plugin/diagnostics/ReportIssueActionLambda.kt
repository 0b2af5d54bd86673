/*
 * Collects the project's logs into a zipped file, uploads it and returns the string the upload
 * gives back, all inside a progress-reporting block.
 */
package com.intellij.cwm.plugin.diagnostics

import com.intellij.openapi.project.Project
import com.intellij.platform.util.progress.reportProgress
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class ReportIssueActionLambda(private val project: Project) {
    suspend fun invoke(scope: CoroutineScope): String {
        return scope.reportProgress {
            reportIssue()
        }
    }

    private suspend fun reportIssue(): String {
        val file = getZippedLogs()

        // The upload needs the file from the collection step, so the two calls must run in this
        // order.
        val uploadedLogsId = ReportIssueUploadLambda(file).invoke()
        return uploadedLogsId
    }

    private suspend fun getZippedLogs(): File = CWMBackendCollectZippedLogsWithRemoteAction().collectLogs(
        project, true
    )
}
