// Stand-in for the host IDE platform.
package com.jetbrains.rd.platform

object RdConstants {
  val notAllowedNameCharactersRegex: Regex = Regex("[\\p{Cntrl}]")
}
