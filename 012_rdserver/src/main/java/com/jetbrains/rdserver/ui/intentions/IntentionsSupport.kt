package com.jetbrains.rdserver.ui.intentions

import com.intellij.codeInsight.intention.impl.preview.IntentionPreviewInfo
import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.ide.model.popups.RdIntentionPreviewInfo
import java.util.concurrent.atomic.AtomicInteger

internal val LOG: Logger = Logger.getInstance(AltEnterMenu::class.java)

internal val idCounter: AtomicInteger = AtomicInteger()

internal fun IntentionPreviewInfo.toRd(): RdIntentionPreviewInfo? = null
