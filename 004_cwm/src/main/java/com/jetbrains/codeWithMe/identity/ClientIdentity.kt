package com.jetbrains.codeWithMe.identity

class ClientIdentity(private val userSubject: String?) {
  fun getUserSubject(): String? = userSubject
}
