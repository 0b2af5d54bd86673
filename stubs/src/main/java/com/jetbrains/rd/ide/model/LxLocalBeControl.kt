// Stand-in for the host IDE platform.
package com.jetbrains.rd.ide.model

import com.jetbrains.ide.model.uiautomation.BeControl

class LxLocalBeControl(val control: BeControl) : LxLocalComponent("")
