package com.jetbrains.thinclient.session

import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind

data class ConnectionState(val kind: ConnectionStateKind)
