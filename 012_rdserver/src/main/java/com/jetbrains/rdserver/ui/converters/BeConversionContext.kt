package com.jetbrains.rdserver.ui.converters

enum class BeConversionContext { LUX, POPUP, TREE_GRID, SCROLL_PANE }
