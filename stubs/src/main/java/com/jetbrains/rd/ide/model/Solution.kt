// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

open class Solution {
  private val extensions = HashMap<kotlin.reflect.KClass<*>, Any>()

  val isLoaded: com.jetbrains.rd.util.reactive.Property<Boolean> = com.jetbrains.rd.util.reactive.Property(false)

  val solutionLifecycle: SolutionLifecycleModel = SolutionLifecycleModel()

  @Suppress("UNCHECKED_CAST")
  fun <T : Any> getOrCreateExtension(clazz: kotlin.reflect.KClass<T>, create: () -> T): T = synchronized(extensions) {
    extensions.getOrPut(clazz, create) as T
  }
}
