// Stand-in for the host IDE platform.
package com.intellij.openapi.components

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class BaseState {
  protected fun string(defaultValue: String? = null): ReadWriteProperty<BaseState, String?> =
    object : ReadWriteProperty<BaseState, String?> {
      private var value = defaultValue
      override fun getValue(thisRef: BaseState, property: KProperty<*>): String? = value
      override fun setValue(thisRef: BaseState, property: KProperty<*>, value: String?) {
        this.value = value
      }
    }

  private val storedProperties = ArrayList<StoredProperty<Any?>>()

  @Suppress("FunctionName")
  fun __getProperties(): List<StoredProperty<Any?>> = storedProperties

  protected fun property(defaultValue: Boolean): PropertyDelegateProvider<BaseState, ReadWriteProperty<BaseState, Boolean>> =
    PropertyDelegateProvider { _, kProperty ->
      val stored = object : StoredProperty<Any?>, ReadWriteProperty<BaseState, Boolean> {
        var current = defaultValue
        override val name: String = kProperty.name
        override fun isEqualToDefault(): Boolean = current == defaultValue
        override fun getValue(thisRef: BaseState, property: KProperty<*>): Boolean = current
        override fun setValue(thisRef: BaseState, property: KProperty<*>, value: Boolean) {
          current = value
        }
      }
      storedProperties.add(stored)
      stored
    }
}
