package app.connector;

/**
 * Resolves a {@link ConnectorBase} into an {@link ElementDescriptor}.
 */
public interface ElementResolver {
  /**
   * Resolves the given connector.
   * @param view the connector to resolve
   * @return the descriptor for the connector
   */
  ElementDescriptor resolve(ConnectorBase view);
}
