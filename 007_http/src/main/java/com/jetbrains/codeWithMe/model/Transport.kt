package com.jetbrains.codeWithMe.model

data class Transport(val name: String)
