// Stand-in for the host IDE platform.
package com.intellij.openapi.rd

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

fun Disposable.defineNestedLifetime(): LifetimeDefinition {
  val definition = LifetimeDefinition()
  val child = Disposer.newDisposable()
  Disposer.register(this, child)
  Disposer.register(child, com.intellij.openapi.Disposable { definition.terminate() })
  return definition
}
