// Stand-in for the host IDE platform.
package com.intellij.ide.dnd;

public class DnDDragStartBean {
  private final Object attachedObject;

  public DnDDragStartBean(Object attachedObject) {
    this.attachedObject = attachedObject;
  }

  public Object getAttachedObject() {
    return attachedObject;
  }
}
