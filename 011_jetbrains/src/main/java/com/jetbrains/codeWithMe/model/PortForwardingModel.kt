package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.framework.getOrCreateExtension
import com.jetbrains.rd.framework.impl.RdCall
import com.jetbrains.rd.util.reactive.Signal

class PortForwardingModel {
  val askReverseForwardingConfirmation: RdCall<Int, Boolean> = RdCall()
  val openUrlInBrowser: Signal<String> = Signal()
}

val IProtocol.portForwardingModel: PortForwardingModel
  get() = getOrCreateExtension(PortForwardingModel::class) { PortForwardingModel() }
