// Stand-in for the host IDE platform.
package com.intellij.ui.viewModel.extraction

import com.intellij.openapi.wm.ToolWindowFactory

interface ViewModelToolWindowFactory : ToolWindowFactory
