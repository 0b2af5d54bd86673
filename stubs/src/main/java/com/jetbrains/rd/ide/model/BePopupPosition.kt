// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

enum class BePopupPosition { Below, Above, Left, Right }
