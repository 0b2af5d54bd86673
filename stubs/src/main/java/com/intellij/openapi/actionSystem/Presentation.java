// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

import javax.swing.Icon;

public final class Presentation implements Cloneable {
  private String text;
  private String description;
  private Icon icon;
  private boolean enabled = true;
  private boolean visible = true;
  private final java.beans.PropertyChangeSupport changeSupport = new java.beans.PropertyChangeSupport(this);
  private final java.util.Map<com.intellij.openapi.util.Key<?>, Object> clientProperties = new java.util.concurrent.ConcurrentHashMap<>();

  public void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
    changeSupport.addPropertyChangeListener(listener);
  }

  @SuppressWarnings("unchecked")
  public <T> T getClientProperty(com.intellij.openapi.util.Key<T> key) {
    return (T)clientProperties.get(key);
  }

  public <T> void putClientProperty(com.intellij.openapi.util.Key<T> key, T value) {
    Object old = value == null ? clientProperties.remove(key) : clientProperties.put(key, value);
    changeSupport.firePropertyChange(key.toString(), old, value);
  }

  public String getText() { return text; }
  public void setText(String text) { this.text = text; }
  public String getDescription() { return description; }
  public void setDescription(String description) { this.description = description; }
  public Icon getIcon() { return icon; }
  public void setIcon(Icon icon) { this.icon = icon; }
  public boolean isEnabled() { return enabled; }
  public void setEnabled(boolean enabled) { this.enabled = enabled; }
  public boolean isVisible() { return visible; }
  public boolean isEnabledAndVisible() { return enabled && visible; }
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
