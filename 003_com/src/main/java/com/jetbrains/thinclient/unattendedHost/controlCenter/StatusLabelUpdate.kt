package com.jetbrains.thinclient.unattendedHost.controlCenter

data class StatusLabelUpdate(val kind: String, val status: String?)
