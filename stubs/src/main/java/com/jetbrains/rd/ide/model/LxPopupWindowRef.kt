// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

class LxPopupWindowRef(val id: Int) : LxWindowRef()
