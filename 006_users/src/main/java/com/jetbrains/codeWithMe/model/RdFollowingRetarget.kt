package com.jetbrains.codeWithMe.model

data class RdFollowingRetarget(val fromUser: RdUserModel, val toUser: RdUserModel)
