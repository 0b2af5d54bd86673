package com.jetbrains.codeWithMe.model

data class RdUserModel(val userId: RdUserId, val name: String, val colorBucket: Int)
