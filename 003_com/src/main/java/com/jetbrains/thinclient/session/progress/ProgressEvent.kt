package com.jetbrains.thinclient.session.progress

data class ProgressEvent(val text: String?, val fraction: Double)
