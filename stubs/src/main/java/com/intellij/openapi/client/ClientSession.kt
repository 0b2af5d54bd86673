// Stand-in for the host IDE platform.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.components.ComponentManager

interface ClientSession : ComponentManager {
  val clientId: ClientId
  val name: String
  val isController: Boolean
  val isOwner: Boolean
  val isGuest: Boolean
  val isRemote: Boolean
  val isDisposed: Boolean
}
