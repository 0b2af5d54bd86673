package com.jetbrains.thinclient.editors.breadcrumbs

import com.intellij.openapi.project.Project

class ThinClientBreadcrumbsCollector {
  class RdCrumb(val project: Project)
}
