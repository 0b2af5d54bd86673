// Stand-in for the host IDE platform.
package com.intellij.openapi.options.newEditor;

import com.intellij.openapi.options.Configurable;
import com.intellij.openapi.project.Project;

public class SettingsTreeView {
  public static Project prepareProject(Project project, Configurable configurable) {
    return project;
  }
}
