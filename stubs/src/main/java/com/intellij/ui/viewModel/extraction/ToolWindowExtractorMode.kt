// Stand-in for the host IDE platform.
package com.intellij.ui.viewModel.extraction

enum class ToolWindowExtractorMode(val isUnsupported: Boolean = false) {
  MIRROR,
  PER_CLIENT,
  PROJECTOR_STEALING,
  PROJECTOR_INSTANCING,
  FALLBACK,
  UNSUPPORTED(true),
  DISABLE,
}
