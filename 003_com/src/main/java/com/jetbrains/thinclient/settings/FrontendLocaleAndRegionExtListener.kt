/*
 * Declares a file-private logger for the FrontendLocaleAndRegionExtListener class.
 */
package com.jetbrains.thinclient.settings

import com.intellij.openapi.diagnostic.Logger

private val logger = Logger.getInstance(FrontendLocaleAndRegionExtListener::class.java)
