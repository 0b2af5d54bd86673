package com.intellij.platform.split.connection.o.C

class d(message: String?, cause: Throwable? = null) : Exception(message, cause)
