package app.connector;

/**
 * Implementation of the <code>ItemEventListener</code> interface which
 * forwards {@link ItemEvent}s to the owning {@link ItemEventSource}.
 */
class ForwardingListener implements ItemEventListener {
  
  private final ItemEventSource owner;
  
  ForwardingListener(ItemEventSource owner) {
    this.owner = owner;
  }
  
  /**
   * Re-fires each event as coming from the owner, so the owner's listeners receive it.
   */
  public void forward(ItemEvent event) {
    ItemEventSource.fireEvent(owner, event);
  }
}
