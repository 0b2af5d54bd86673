package com.jetbrains.codeWithMe.model

class CommandMessage
