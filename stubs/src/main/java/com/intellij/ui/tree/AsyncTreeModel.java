// Stand-in for the host IDE platform.
package com.intellij.ui.tree;

import com.intellij.openapi.Disposable;
import java.util.ArrayDeque;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import org.jetbrains.concurrency.Promise;
import org.jetbrains.concurrency.Promises;

public class AsyncTreeModel implements TreeModel {
  private final TreeModel model;

  public AsyncTreeModel(TreeModel model, boolean foreground, Disposable parent) {
    this.model = model;
  }

  public Promise<TreePath> accept(TreeVisitor visitor, boolean allowLoading) {
    Object root = model.getRoot();
    if (root == null) return Promises.resolvedPromise(null);
    ArrayDeque<TreePath> queue = new ArrayDeque<>();
    queue.add(new TreePath(root));
    while (!queue.isEmpty()) {
      TreePath path = queue.poll();
      TreeVisitor.Action action = visitor.visit(path);
      if (action == TreeVisitor.Action.INTERRUPT) return Promises.resolvedPromise(path);
      if (action == TreeVisitor.Action.CONTINUE) {
        Object node = path.getLastPathComponent();
        for (int i = 0; i < model.getChildCount(node); i++) queue.add(path.pathByAddingChild(model.getChild(node, i)));
      }
    }
    return Promises.resolvedPromise(null);
  }

  @Override public Object getRoot() { return model.getRoot(); }
  @Override public Object getChild(Object parent, int index) { return model.getChild(parent, index); }
  @Override public int getChildCount(Object parent) { return model.getChildCount(parent); }
  @Override public boolean isLeaf(Object node) { return model.isLeaf(node); }
  @Override public void valueForPathChanged(TreePath path, Object newValue) { model.valueForPathChanged(path, newValue); }
  @Override public int getIndexOfChild(Object parent, Object child) { return model.getIndexOfChild(parent, child); }
  @Override public void addTreeModelListener(TreeModelListener l) { model.addTreeModelListener(l); }
  @Override public void removeTreeModelListener(TreeModelListener l) { model.removeTreeModelListener(l); }
}
