package com.jetbrains.codeWithMe.model

data class UserMoniker(val value: String)
