// Stand-in for the host IDE platform.
package com.intellij.util.ui.tree;

import com.intellij.ui.tree.TreeVisitor;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import org.jetbrains.concurrency.Promise;
import org.jetbrains.concurrency.Promises;

public final class TreeUtil {
  public static void installActions(JTree tree) {
  }

  public static <T> T getLastUserObject(Class<T> type, TreePath path) {
    if (path == null) return null;
    Object last = path.getLastPathComponent();
    if (last instanceof DefaultMutableTreeNode node) last = node.getUserObject();
    return type.isInstance(last) ? type.cast(last) : null;
  }

  public static Promise<TreePath> promiseMakeVisible(JTree tree, TreeVisitor visitor) {
    if (tree.getModel() instanceof com.intellij.ui.tree.AsyncTreeModel model) {
      return model.accept(path -> visitor.visit(path), true);
    }
    return Promises.resolvedPromise(null);
  }

  public static void selectPath(JTree tree, TreePath path) {
    tree.setSelectionPath(path);
    tree.scrollPathToVisible(path);
  }
}
