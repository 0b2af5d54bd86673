package com.intellij.cwm.http

class ResourceNotFoundException(message: String, cause: Throwable) : Exception(message, cause)
