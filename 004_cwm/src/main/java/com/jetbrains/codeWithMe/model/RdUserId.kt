package com.jetbrains.codeWithMe.model

data class RdUserId(val clientIdValue: String)
