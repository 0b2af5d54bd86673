// Stand-in for the host IDE platform.
package com.jetbrains.rd.util

interface ILoggerFactory
