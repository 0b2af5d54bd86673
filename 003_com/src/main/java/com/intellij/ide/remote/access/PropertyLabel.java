package com.intellij.ide.remote.access;

import com.intellij.ide.remote.access.model.ModelProperty;

import javax.swing.JLabel;

public class PropertyLabel extends JLabel {
  private final ModelProperty property;

  public PropertyLabel(ModelProperty property, long key) {
    this.property = property;
  }
}
