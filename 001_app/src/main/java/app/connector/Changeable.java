package app.connector;

import javax.swing.event.ChangeListener;

/**
 * isEnabledValue is the enabled query here. AbstractChangeable answers it and isEnabled from one
 * field.
 */
public interface Changeable {

  /**
   * Specifies whether or not this item is enabled.
   */
  boolean isEnabledValue();

  /**
   * Specifies whether or not this item is active.
   * @see #addChangeListener(javax.swing.event.ChangeListener)
   */
  public boolean isActive();

  /**
   * canChange and setBlocker take a ChangeBlocker. AbstractChangeable leaves both to subclasses.
   */
  boolean canChange(ChangeBlocker blocker);

  /**
   * Puts this object into the active state.
   * @see #isActive()
   * @see #addChangeListener(ChangeListener)
   */
  void activate();

  void setBlocker(ChangeBlocker blocker);

  /**
   * Puts this object into the inactive state.
   */
  void deactivate();

  /**
   * Adds the specified listener which is notified about state changes.
   * @param l the listener interested in state changes.
   */
  void addChangeListener(ChangeListener l);

  /**
   * Removes the specified listener.
   * @param l the listener to remove.
   * @see #addChangeListener(javax.swing.event.ChangeListener)
   */
  void removeChangeListener(ChangeListener l);
}
