package app.connector;

/**
 * Interface to be implemented by any object that is to be notified
 * about changes of the current {@link app.connector.ContentView}.
 */
public interface ViewChangeListener {
  /**
   * Called when the current view changes.
   */
  void currentViewChanged(ContentView view);
}
