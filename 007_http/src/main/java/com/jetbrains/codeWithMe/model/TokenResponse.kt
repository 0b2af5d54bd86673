package com.jetbrains.codeWithMe.model

class TokenResponse
