/*
 * The only constructor is private and the class has no body, so nothing can create an instance.
 */
package com.jetbrains.rdserver.session

class NonInstantiableSession private constructor()
