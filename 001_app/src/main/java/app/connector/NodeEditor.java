package app.connector;

import app.reflect.Edge;
import app.reflect.Node;

/**
 * Controls the level of moved nodes as well as moving and removing nodes.
 */
interface NodeEditor {
  /**
   * Sets the level.
   * @param level 
   */
  void setLevel(int level);
  
  /**
   * Queries if the specified level is allowed.
   * @param level
   * @return true if the level is allowed
   */
  boolean isLevelAllowed(int level);
  
  /**
   * Moves the node to the specified level.
   * @param node node to be moved
   * @param pred predecessor of the node
   * @param succ successor of the node
   * @param level level position
   */
  void moveNode(Node node, Edge pred, Node succ, int level);
  /**
   * Takes the same arguments as moveNode.
   */
  boolean canMoveNode(Node node, Edge pred, Node succ, int level);
  
  /**
   * Removes the specified node.
   * @param node node to be removed
   */
  void removeNode(Node node);
}
