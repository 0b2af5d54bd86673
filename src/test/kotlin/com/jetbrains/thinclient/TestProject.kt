package com.jetbrains.thinclient

import com.intellij.openapi.project.Project
import java.util.concurrent.ConcurrentHashMap

class TestProject(private val name: String = "test") : Project {
  val services = ConcurrentHashMap<Class<*>, Any>()

  override fun getName(): String = name

  @Suppress("UNCHECKED_CAST")
  override fun <T> getService(serviceClass: Class<T>): T = services.getOrPut(serviceClass) {
    serviceClass.constructors.firstOrNull { it.parameterCount == 1 && it.parameterTypes[0].isAssignableFrom(Project::class.java) }
      ?.newInstance(this)
    ?: serviceClass.getDeclaredConstructor().newInstance()
  } as T
}
