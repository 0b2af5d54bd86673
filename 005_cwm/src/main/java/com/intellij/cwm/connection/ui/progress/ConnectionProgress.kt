package com.intellij.cwm.connection.ui.progress

class ConnectionProgress
