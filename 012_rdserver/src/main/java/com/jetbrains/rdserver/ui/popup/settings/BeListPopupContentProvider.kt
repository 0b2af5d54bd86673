package com.jetbrains.rdserver.ui.popup.settings

import com.intellij.util.Consumer
import com.intellij.util.Function
import java.awt.Font
import javax.swing.JComponent
import javax.swing.JList
import javax.swing.JTable
import javax.swing.JTree

class BeListPopupContentProvider<T> private constructor(private val component: JComponent) {
  constructor(list: JList<T>) : this(list as JComponent)
  constructor(table: JTable) : this(table as JComponent)
  constructor(tree: JTree) : this(tree as JComponent)

  private var itemChosenCallback: Consumer<in T>? = null
  private var itemsChosenCallback: Consumer<in MutableSet<out T>>? = null
  private var itemChosenRunnable: Runnable? = null
  private var itemSelectedCallback: Consumer<in T>? = null
  private var namerForFiltering: Function<*, String>? = null
  private var filterAlwaysVisible: Boolean = false
  private var autoSelectIfEmpty: Boolean = false
  private var shouldScrollToPreselectedValue: Boolean = false
  private var font: Font? = null
  private var closeOnEnter: Boolean = true
  private var autoselectOnMove: Boolean = true

  fun setItemChosenCallBack(callback: Consumer<in T>) { itemChosenCallback = callback }
  fun setItemsChosenCallBack(callback: Consumer<in MutableSet<out T>>) { itemsChosenCallback = callback }
  fun setItemChosenRunnable(runnable: Runnable) { itemChosenRunnable = runnable }
  fun setItemSelectedCallback(callback: Consumer<in T>?) { itemSelectedCallback = callback }
  fun setNamerForFiltering(namer: Function<*, String>?) { namerForFiltering = namer }
  fun setFilterAlwaysVisible(visible: Boolean) { filterAlwaysVisible = visible }
  fun setAutoSelectIfEmpty(autoSelect: Boolean) { autoSelectIfEmpty = autoSelect }
  fun setShouldScrollToPreselectedValue(shouldScroll: Boolean) { shouldScrollToPreselectedValue = shouldScroll }
  fun setFont(font: Font?) { this.font = font }
  fun setCloseOnEnter(closeOnEnter: Boolean) { this.closeOnEnter = closeOnEnter }
  fun setAutoselectOnMove(autoselect: Boolean) { autoselectOnMove = autoselect }

  fun modifySettings(settings: BePopupSettings) {
    settings.setContentProvider(this)
  }
}
