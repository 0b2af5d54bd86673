// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class LoginResultModel(val jbaUser: JbaUserModel?, val errorMessage: String?)
