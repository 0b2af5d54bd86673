package com.jetbrains.codeWithMe.model

class ResponseMessage
