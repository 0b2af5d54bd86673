// Stand-in for the host IDE platform.
package com.jetbrains.rhizomedb

import fleet.util.VectorClock

class DB(val clientClock: VectorClock?)
