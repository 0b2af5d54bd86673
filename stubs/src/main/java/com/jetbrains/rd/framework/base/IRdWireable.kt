// Stand-in for the host IDE platform.
package com.jetbrains.rd.framework.base

import com.jetbrains.rd.framework.RdId

interface IRdWireable {
  val rdid: RdId
}
