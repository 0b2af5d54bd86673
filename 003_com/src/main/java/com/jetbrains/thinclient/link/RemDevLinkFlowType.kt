package com.jetbrains.thinclient.link

fun getRemDevLinkFlowType(): String = "link"
