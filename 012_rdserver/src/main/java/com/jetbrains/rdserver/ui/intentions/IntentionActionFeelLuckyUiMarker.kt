package com.jetbrains.rdserver.ui.intentions

import com.intellij.codeInsight.intention.IntentionAction

class IntentionActionFeelLuckyUiMarker private constructor(val intention: IntentionAction) {
  companion object {
    fun createToken(intention: IntentionAction): IntentionActionFeelLuckyUiMarker = IntentionActionFeelLuckyUiMarker(intention)
  }
}
