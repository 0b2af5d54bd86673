package com.jetbrains.thinclient.session

data class RuntimeInfo(val slot: Int)
