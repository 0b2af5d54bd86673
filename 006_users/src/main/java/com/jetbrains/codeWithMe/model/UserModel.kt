package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

class UserModel {
  val users: ViewableMap<RdUserId, RdUserModel> = ViewableMap()
  val userProperties: ViewableMap<RdUserId, RdUserProperties> = ViewableMap()
  val followers: ViewableMap<RdUserId, RdUserId> = ViewableMap()
  val follow: Property<RdUserId?> = Property(null)
  val followingRequest: Signal<RdUserFollowingRequest> = Signal()
  val stopFollowingRequest: Signal<RdUserId> = Signal()
  val followingRetarget: Signal<RdFollowingRetarget> = Signal()
  val jumpTo: Signal<RdUserId> = Signal()
}
