// Stand-in for the host IDE platform.
package com.intellij.openapi.components

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Service(vararg val value: Level = []) {
  enum class Level { APP, PROJECT }
}
