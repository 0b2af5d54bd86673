package com.jetbrains.rdserver.actions

class BackendAsyncActionHost
