// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class RecordAgreementAcceptanceParams(val productCode: String, val documentName: String, val acceptedVersion: String)
