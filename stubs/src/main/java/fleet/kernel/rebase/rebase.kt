// Stand-in for the host IDE platform.
package fleet.kernel.rebase

import com.jetbrains.rhizomedb.DB
import fleet.util.VectorClock

fun getClientClock(db: DB): VectorClock? = db.clientClock
