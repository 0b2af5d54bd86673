// Stand-in for the host IDE platform.
package fleet.kernel

class TimedOutWaitingForClockException(message: String) : RuntimeException(message)
