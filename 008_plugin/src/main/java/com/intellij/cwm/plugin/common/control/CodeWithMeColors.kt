package com.intellij.cwm.plugin.common.control

object CodeWithMeColors {
  fun calculateColorBucketForUser(userName: String, occupiedBuckets: List<Int>): Int =
    generateSequence(0) { it + 1 }.first { it !in occupiedBuckets }
}
