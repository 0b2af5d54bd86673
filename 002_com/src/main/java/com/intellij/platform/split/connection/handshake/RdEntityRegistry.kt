package com.intellij.platform.split.connection.handshake

import com.intellij.platform.split.connection.property.session.entity.RdEntityHandle
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.base.IRdWireable
import com.jetbrains.rd.util.lifetime.Lifetime

/** Looks up and registers protocol entities by their RdId. */
interface RdEntityRegistry {
    val handle: RdEntityHandle
    val ids: Array<RdId>
    var mode: ConnectionMode

    fun findEntity(rdId: Long): RdEntityHandle?
    fun getEntity(rdId: Long): RdEntityHandle

    /** Name for a numeric id, or null. */
    fun getEntityName(rdId: Long): String?

    fun onBytesSent(id: Long, numBytes: Long)
    fun onBytesReceived(id: Long, numBytes: Long)

    fun register(lifetime: Lifetime, entity: IRdWireable)
}
