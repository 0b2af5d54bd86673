// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class ActionIdAndPresentationModel(val id: String, val presentation: PresentationModel)
