// Stand-in for the host IDE platform.
package com.jetbrains.rd.framework

import com.jetbrains.rd.util.lifetime.Lifetime

open class Protocol(override val lifetime: Lifetime) : IProtocol
