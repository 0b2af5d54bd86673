package com.jetbrains.codeWithMe.model

import java.util.UUID

data class LogFileData(val name: String, val uuid: UUID?)
