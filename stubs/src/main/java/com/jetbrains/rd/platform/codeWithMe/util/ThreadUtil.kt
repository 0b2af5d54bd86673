// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.util

object ThreadUtil {
  fun gracefullyJoinThread(thread: Thread) {
    thread.join(500)
    if (thread.isAlive) {
      thread.interrupt()
      thread.join(500)
    }
  }
}
