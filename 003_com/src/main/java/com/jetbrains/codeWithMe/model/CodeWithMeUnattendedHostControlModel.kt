package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.getOrCreateExtension
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.reactive.Property

class CodeWithMeUnattendedHostControlModel {
  val isPluginEnabled: RdCall<String, Boolean> = RdCall()
  val isLicenseAccepted: RdCall<Unit, Boolean> = RdCall()
  val licensingFacadeJson: Property<String?> = Property(null)
}

val IProtocol.codeWithMeUnattendedHostControlModel: CodeWithMeUnattendedHostControlModel
  get() = getOrCreateExtension(CodeWithMeUnattendedHostControlModel::class) { CodeWithMeUnattendedHostControlModel() }
