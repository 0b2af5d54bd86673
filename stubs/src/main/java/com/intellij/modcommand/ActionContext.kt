// Stand-in for the host IDE platform.
package com.intellij.modcommand

import com.intellij.openapi.project.Project

class ActionContext(val project: Project, val offset: Int)
