package com.intellij.cwm.http

object EmptyResponse
