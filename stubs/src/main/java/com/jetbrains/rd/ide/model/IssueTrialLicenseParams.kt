// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class IssueTrialLicenseParams(val consentOptions: List<String>, val productCode: String)
