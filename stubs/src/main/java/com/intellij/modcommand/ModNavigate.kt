// Stand-in for the host IDE platform.
package com.intellij.modcommand

class ModNavigate : ModCommand
