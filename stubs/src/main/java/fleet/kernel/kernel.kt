// Stand-in for the host IDE platform.
package fleet.kernel

import com.jetbrains.rhizomedb.DB
import com.jetbrains.rhizomedb.DbContext
import fleet.util.CompressedVectorClock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext

fun db(): DB = DbContext.current().impl as DB

suspend fun CompressedVectorClock.await() {
  val transactor = coroutineContext[Transactor] ?: error("no transactor in context")
  withTimeoutOrNull(transactor.awaitTimeoutMillis) { transactor.clock.first { it.covers(this@await) } }
  ?: throw TimedOutWaitingForClockException("timed out waiting for $this")
}
