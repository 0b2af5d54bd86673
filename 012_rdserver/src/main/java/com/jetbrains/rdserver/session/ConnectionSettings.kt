package com.jetbrains.rdserver.session

class ConnectionSettings(val name: String, val address: String)
