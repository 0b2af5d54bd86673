// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform.codeWithMe.fingerprint

data class Fingerprint(val fingerprint: String)
