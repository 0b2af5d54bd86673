package com.jetbrains.rdserver

import com.intellij.ui.SimpleTextAttributes
import com.jetbrains.ide.model.popups.RdAttributedText
import com.jetbrains.ide.model.uiautomation.RichTextModel
import java.awt.Color

fun toRichText(text: String, foreground: Color?): RichTextModel = RichTextModel(text, foreground)

fun String.toRichText(attributes: SimpleTextAttributes): RichTextModel = RichTextModel(this, attributes.fgColor, attributes.style)

fun String.toRichAttributedText(): RdAttributedText = RdAttributedText(this)
