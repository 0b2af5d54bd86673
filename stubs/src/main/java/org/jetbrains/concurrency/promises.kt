// Stand-in for the host IDE platform.
package org.jetbrains.concurrency

fun <T> resolvedPromise(): Promise<T> = Promises.resolvedPromise(null)
