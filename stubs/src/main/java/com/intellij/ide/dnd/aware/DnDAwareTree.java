// Stand-in for the host IDE platform.
package com.intellij.ide.dnd.aware;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

public class DnDAwareTree extends JTree {
  public DnDAwareTree(TreeModel model) {
    super(model);
  }

  public boolean isDragEnabled() {
    return getDragEnabled();
  }
}
