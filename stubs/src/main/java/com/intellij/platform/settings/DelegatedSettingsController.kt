// Stand-in for the host IDE platform.
package com.intellij.platform.settings

interface DelegatedSettingsController
