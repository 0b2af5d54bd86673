package com.jetbrains.rdserver.cef

internal class OurCancellationException(message: String) : Exception(message)
