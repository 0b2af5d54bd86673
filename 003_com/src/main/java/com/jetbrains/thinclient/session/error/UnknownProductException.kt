package com.jetbrains.thinclient.session.error

import com.intellij.platform.split.connection.o.E

class UnknownProductException(val productInfo: E) : Exception(productInfo.O())
