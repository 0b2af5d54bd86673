package com.intellij.platform.split.connection.property

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class FlowAdapter(property: SplitStateProperty) : Flow<ConnectionCounter> by callbackFlow({
  val subscription = LifetimeDefinition()
  property.advise(subscription) { trySend(it) }
  awaitClose { subscription.terminate() }
})
