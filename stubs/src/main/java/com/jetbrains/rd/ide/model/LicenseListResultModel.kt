// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class LicenseListResultModel(val licenses: List<String>?, val errorMessage: String?)
