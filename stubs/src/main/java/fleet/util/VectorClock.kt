// Stand-in for the host IDE platform.
package fleet.util

data class VectorClock(val clock: Map<String, Long>) {
  fun compressed(): CompressedVectorClock = CompressedVectorClock(clock)
}
