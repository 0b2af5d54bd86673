package com.jetbrains.codeWithMe.model

data class RdUserFollowingRequest(val userId: RdUserId, val force: Boolean)
