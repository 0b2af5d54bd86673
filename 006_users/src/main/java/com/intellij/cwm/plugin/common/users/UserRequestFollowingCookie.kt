package com.intellij.cwm.plugin.common.users

object UserRequestFollowingCookie {
  private val localChange = ThreadLocal.withInitial { false }

  fun isLocalChange(): Boolean = localChange.get()

  fun using(action: () -> Unit) {
    val old = localChange.get()
    localChange.set(true)
    try {
      action()
    }
    finally {
      localChange.set(old)
    }
  }
}
