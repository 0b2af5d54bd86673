/*
 * Singleton handshake step with an empty string form, a fixed hash, and equality only with
 * IdleState.
 */
package com.intellij.platform.split.connection.handshake

object IdleState : HandshakeStep {
    override fun toString(): String = ""

    override fun hashCode(): Int = 1453302783

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdleState) return false
        return true
    }
}
