package com.intellij.cwm.frontend.telephony

interface JitsiUrlProvider {
  fun getJitsiUrl(): String?
}
