package com.jetbrains.thinclient.unattendedHost.controlCenter.parts

import com.intellij.openapi.ui.popup.JBPopup
import com.intellij.openapi.util.Key
import com.intellij.openapi.util.UserDataHolder

val POPUP_DETACHED_KEY: Key<Boolean> = Key.create("controlCenter.popup.detached")

fun JBPopup.isDetached(): Boolean = (this as? UserDataHolder)?.getUserData(POPUP_DETACHED_KEY) == true
