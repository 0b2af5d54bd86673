package com.jetbrains.codeWithMe.protocol

class ConnectionResponse
