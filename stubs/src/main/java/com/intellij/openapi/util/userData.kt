// Stand-in for the host IDE platform.
package com.intellij.openapi.util

fun <T> UserDataHolder.removeUserData(key: Key<T>): T? = getUserData(key).also { putUserData(key, null) }
