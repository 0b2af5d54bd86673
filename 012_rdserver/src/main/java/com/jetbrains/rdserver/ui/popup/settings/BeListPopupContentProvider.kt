package com.jetbrains.rdserver.ui.popup.settings

import com.intellij.util.Consumer
import com.intellij.util.Function
import java.awt.Font
import javax.swing.JComponent
import javax.swing.JList
import javax.swing.JTable
import javax.swing.JTree

class BeListPopupContentProvider<T> private constructor(val component: JComponent) {
  constructor(list: JList<T>) : this(list as JComponent)
  constructor(table: JTable) : this(table as JComponent)
  constructor(tree: JTree) : this(tree as JComponent)

  var itemChosenCallback: Consumer<in T>? = null
    private set
  var itemsChosenCallback: Consumer<in MutableSet<out T>>? = null
    private set
  var itemChosenRunnable: Runnable? = null
    private set
  var itemSelectedCallback: Consumer<in T>? = null
    private set
  var namerForFiltering: Function<*, String>? = null
    private set
  var filterAlwaysVisible: Boolean = false
    private set
  var autoSelectIfEmpty: Boolean = false
    private set
  var shouldScrollToPreselectedValue: Boolean = false
    private set
  var font: Font? = null
    private set
  var closeOnEnter: Boolean = true
    private set
  var autoselectOnMove: Boolean = true
    private set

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
