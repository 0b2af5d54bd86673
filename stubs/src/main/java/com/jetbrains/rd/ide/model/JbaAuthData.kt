// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class JbaAuthData(val jbaUser: JbaUserModel?, val idToken: String?)
