package com.intellij.cwm.host.reporting

import com.jetbrains.codeWithMe.identity.ClientIdentity

object ClientMonikers {
  fun getMoniker(identity: ClientIdentity): String? = null
}
