package com.jetbrains.codeWithMe.model

class RequestMessage
