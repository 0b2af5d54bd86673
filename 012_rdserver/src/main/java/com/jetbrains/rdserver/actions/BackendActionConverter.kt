package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.AnAction
import com.jetbrains.rd.ide.model.ActionModel

abstract class BackendActionConverter {
  class Options

  abstract fun createModel(action: AnAction, options: Options): ActionModel?
}
