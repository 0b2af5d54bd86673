// Stand-in for the host IDE platform.
package com.intellij.modcommand

class ModStartRename : ModCommand
