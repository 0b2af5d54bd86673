// Stand-in for the host IDE platform.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.util.reactive.Property

open class BeRichText(text: RichTextModel = RichTextModel("")) : BeAbstractText() {
  val text: Property<RichTextModel> = Property(text)
}
