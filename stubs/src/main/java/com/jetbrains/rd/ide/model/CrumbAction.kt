// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.impl.RdCall

class CrumbAction {
  val actionExecute: RdCall<CrumbActionEvent, Unit> = RdCall()
}
