package com.intellij.platform.split.connection.controlCenterTab.property

class ConnectionConfigIntProperty(name: String, initialText: String, val suffix: String) :
  ConnectionConfigProperty<Int>(name, initialText)
