// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

class BeBehaviorControl(val control: BeControl) : BeControl()
