package com.intellij.cwm.host.server.join

import com.intellij.cwm.http.ClientSession

class HostJoinLinkData(private val reportingSession: ReportingSession?) {
  fun getReportingSession(): ReportingSession? = reportingSession

  class ReportingSession(private val reporter: ClientSession) {
    fun getReporter(): ClientSession = reporter
  }
}
