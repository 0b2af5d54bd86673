// Stand-in for the host IDE platform.
package com.intellij.openapi.actionSystem;

public interface DataContext {
  DataContext EMPTY_CONTEXT = new DataContext() {
    @Override
    public Object getData(String dataId) {
      return null;
    }
  };

  Object getData(String dataId);
}
