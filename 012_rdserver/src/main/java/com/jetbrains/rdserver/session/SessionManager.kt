package com.jetbrains.rdserver.session

class SessionManager
