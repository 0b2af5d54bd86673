// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.diagnostics

class LogTransmissionException(message: String) : Exception(message)
