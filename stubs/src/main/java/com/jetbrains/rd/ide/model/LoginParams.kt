// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class LoginParams(val loginMode: LoginModeModel, val authProviderId: String?)
