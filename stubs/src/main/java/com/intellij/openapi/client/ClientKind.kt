// Stand-in for the host IDE platform.
package com.intellij.openapi.client

enum class ClientKind { LOCAL, CONTROLLER, GUEST, OWNER, REMOTE, ALL }
