// Stand-in for the host IDE platform.
package fleet.util

import kotlinx.serialization.Serializable

@Serializable
data class CompressedVectorClock(val clock: Map<String, Long>) {
  fun covers(other: CompressedVectorClock): Boolean = other.clock.all { (replica, time) -> (clock[replica] ?: 0L) >= time }
}
