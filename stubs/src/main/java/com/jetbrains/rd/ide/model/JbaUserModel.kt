// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class JbaUserModel(val id: String, val loginName: String?, val email: String?, val presentableName: String?)
