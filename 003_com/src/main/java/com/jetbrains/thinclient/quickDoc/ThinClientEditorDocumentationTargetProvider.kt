package com.jetbrains.thinclient.quickDoc

import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes

class ThinClientEditorDocumentationTargetProvider(val project: Project) {
  private val lifetimes = SequentialLifetimes(project.lifetime)

  val nextLifetime: Lifetime
    get() = lifetimes.next()
}
