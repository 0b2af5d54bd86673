// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

import javax.swing.Icon;

public final class Presentation implements Cloneable {
  private String text;
  private String description;
  private Icon icon;
  private boolean enabled = true;
  private boolean visible = true;

  public String getText() { return text; }
  public void setText(String text) { this.text = text; }
  public String getDescription() { return description; }
  public void setDescription(String description) { this.description = description; }
  public Icon getIcon() { return icon; }
  public void setIcon(Icon icon) { this.icon = icon; }
  public boolean isEnabled() { return enabled; }
  public void setEnabled(boolean enabled) { this.enabled = enabled; }
  public boolean isVisible() { return visible; }
  public void setVisible(boolean visible) { this.visible = visible; }

  @Override
  public Presentation clone() {
    try {
      return (Presentation)super.clone();
    }
    catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }

  public void copyFrom(Presentation other) {
    text = other.text;
    description = other.description;
    icon = other.icon;
    enabled = other.enabled;
    visible = other.visible;
  }
}
