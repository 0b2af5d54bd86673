// Stand-in for the host IDE platform.
package com.intellij.util

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import kotlinx.coroutines.Job

fun Job.cancelOnDispose(disposable: Disposable): Job {
  val childDisposable = Disposable { cancel() }
  Disposer.register(disposable, childDisposable)
  invokeOnCompletion { Disposer.dispose(childDisposable) }
  return this
}
