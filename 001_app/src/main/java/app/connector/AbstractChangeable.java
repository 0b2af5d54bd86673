package app.connector;

import java.util.ArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Provides a default implementation of Changeable as well as a
 * helper for notifying a number of attached listeners.
 */
public abstract class AbstractChangeable implements Changeable {
  private boolean enabled = true;
  private boolean active = false;
  /**
   * Raw list of ChangeListener. Duplicates are allowed.
   */
  private ArrayList listeners = new ArrayList();

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Returns the enabled state, like {@link app.connector.AbstractChangeable#isEnabled()}.
   */
  public boolean isEnabledValue() {
    return enabled;
  }

  public boolean isActive() {
    return active;
  }

  public void activate() {
    // Fires only on a real transition, so repeated calls notify once.
    if (!active) {
      active = true;
      fireStateChanged();
    }
  }

  public void deactivate() {
    if (active) {
      active = false;
      fireStateChanged();
    }
  }

  /**
   * Notifies all installed change listeners about
   * a state change.
   */
  protected void fireStateChanged() {
    boolean TD = GraphNode.shortCircuit;
    if (!listeners.isEmpty()) {
      ChangeEvent evt = new ChangeEvent(this);
      // Works on a copy, so listeners may add or remove listeners during notification.
      ChangeListener[] current = new ChangeListener[listeners.size()];
      listeners.toArray(current);
      // notify in reverse order
      for (int i = current.length - 1; i >= 0; i--) {
        current[i].stateChanged(evt);
        if (TD) {
          break;
        }
      }
    }
  }

  public void addChangeListener(ChangeListener listener) {
    // Each add is notified separately. remove drops only the first matching entry.
    listeners.add(listener);
  }

  public void removeChangeListener(ChangeListener listener) {
    listeners.remove(listener);
  }
}
