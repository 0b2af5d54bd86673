package com.jetbrains.thinclient.diagnostics

import java.nio.file.Path

data class LogsEntry(val entryName: String, val files: List<Path>)
