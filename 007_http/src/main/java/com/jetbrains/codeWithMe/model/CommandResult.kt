package com.jetbrains.codeWithMe.model

class CommandResult
