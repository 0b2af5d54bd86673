// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

data class GroupIdAndChildrenModel(val id: String, val children: List<ActionModel>)
