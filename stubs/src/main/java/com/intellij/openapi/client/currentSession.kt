// Stand-in for the host IDE platform.
package com.intellij.openapi.client

import com.intellij.openapi.application.Application

val Application.currentSession: ClientAppSession
  get() = ClientSessionsUtil.getCurrentSession(this)
