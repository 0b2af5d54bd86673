// Stand-in for the host IDE platform.
package com.jetbrains.rd.ui.bedsl

import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.rd.util.lifetime.Lifetime

fun button(text: String, lifetime: Lifetime, action: () -> Unit): BeControl = BeLink(text, action)

fun link(text: String, lifetime: Lifetime, action: () -> Unit): BeLink = BeLink(text, action)

fun link(text: String, lifetime: Lifetime, url: String): BeLink = BeLink(text) {}
