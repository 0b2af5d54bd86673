// Stand-in for the host IDE platform: its launcher. It creates the application, finds the starter by the command id in
// the first argument, and calls premain, then start.
@file:JvmName("Main")

package com.intellij.idea

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.application.ApplicationStarter
import com.intellij.openapi.application.ModernApplicationStarter
import com.intellij.openapi.application.impl.ApplicationImpl
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>) {
  ApplicationManager.setApplication(ApplicationImpl())
  val arguments = args.toList()
  val starter = arguments.firstOrNull()?.let { ApplicationStarter.findStarter(it) } ?: IdeStarter()
  starter.premain(arguments)
  runBlocking {
    if (starter is ModernApplicationStarter) starter.start(arguments) else starter.main(arguments)
  }
}
