package com.jetbrains.rdserver.requests

class RequestExecutionContext
