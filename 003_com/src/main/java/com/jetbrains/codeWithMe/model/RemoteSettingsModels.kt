package com.jetbrains.codeWithMe.model

import com.intellij.platform.project.ProjectId
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rd.util.reactive.ViewableMap

data class ConfigurableInfo(
  val id: String,
  val displayName: String,
  val parentId: String?,
  val description: String?,
  val weight: Int,
  val isTopComponentProvider: Boolean,
  val projectId: ProjectId?,
  val className: String,
  val children: List<ConfigurableInfo>?,
)

abstract class ConfigurableComponentContent

class BeControlConfigurableComponentContent(val beControl: BeControl) : ConfigurableComponentContent()

class EmptyConfigurableComponentContent : ConfigurableComponentContent()

class ConfigurableComponent {
  val content: OptProperty<ConfigurableComponentContent> = OptProperty()
}

class TopComponentControllerModel {
  val topLeftComponent: Property<BeControl?> = Property(null)
  val showProgress: Property<Boolean> = Property(false)
  val showProject: Property<Boolean> = Property(false)
}

class TopComponentModel {
  val topComponent: OptProperty<BeControl> = OptProperty()
  val topComponentControllerModel: OptProperty<TopComponentControllerModel> = OptProperty()
}

class ConfigurableModel(val id: String) {
  val isModified: Property<Boolean> = Property(false)
  val checkIsModified: Signal<Unit> = Signal()
  val apply: Signal<Unit> = Signal()
  val reset: Signal<Unit> = Signal()
  val contentComponent: Property<ConfigurableComponent?> = Property(null)
  val topComponentModel: Property<TopComponentModel?> = Property(null)
}

class RemoteSettingsSession(val configurables: List<ConfigurableInfo>, val groups: List<ConfigurableInfo>) {
  val configurablesModels: ViewableMap<String, ConfigurableModel> = ViewableMap()
  val apply: Signal<Unit> = Signal()
  val cancel: Signal<Unit> = Signal()
  val canBeDisposed: Property<Boolean> = Property(false)
  val plannedToDispose: Property<Boolean> = Property(false)
  val searchText: Property<String> = Property("")
}
