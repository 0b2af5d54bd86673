package com.jetbrains.thinclient.session.errors

class ConnectionException(message: String) : Exception(message)
