// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

abstract class RdCefQueryResponse
