package com.jetbrains.codeWithMe.model

import kotlinx.serialization.Serializable

@Serializable
class CommandResult
