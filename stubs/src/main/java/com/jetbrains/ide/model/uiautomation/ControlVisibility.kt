// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

enum class ControlVisibility { Visible, Hidden, Collapsed }
