package com.jetbrains.rdserver.session

interface SessionStatus
