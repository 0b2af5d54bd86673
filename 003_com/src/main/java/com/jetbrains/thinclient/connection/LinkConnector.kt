/*
 * Adapts a LinkConnectionFlow to Connectable, reusing its name and passing connect straight to it.
 */
package com.jetbrains.thinclient.connection

import com.jetbrains.thinclient.link.LinkConnectionFlow

class LinkConnector(private val flow: LinkConnectionFlow) : Connectable {
    override val name = flow.name
    override suspend fun connect() {
        flow.connect()
    }
}
