// Stand-in for the host IDE platform.
package com.intellij.execution.filters;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.project.Project;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class CompositeFilter implements Filter, FilterMixin {
  private final Project myProject;
  private final List<Filter> myFilters;

  public CompositeFilter(Project project, List<? extends Filter> filters) {
    myProject = project;
    myFilters = new ArrayList<>(filters);
  }

  @Override
  public Result applyFilter(String line, int entireLength) {
    List<ResultItem> items = new ArrayList<>();
    for (Filter filter : myFilters) {
      Result result = filter.applyFilter(line, entireLength);
      if (result != null) items.addAll(result.getResultItems());
    }
    return items.isEmpty() ? null : new Result(items);
  }

  @Override
  public boolean shouldRunHeavy() {
    for (Filter filter : myFilters) {
      if (filter instanceof FilterMixin mixin && mixin.shouldRunHeavy()) return true;
    }
    return false;
  }

  @Override
  public void applyHeavyFilter(Document copiedFragment, int startOffset, int startLineNumber, Consumer<? super AdditionalHighlight> consumer) {
    for (Filter filter : myFilters) {
      if (filter instanceof FilterMixin mixin && mixin.shouldRunHeavy()) {
        mixin.applyHeavyFilter(copiedFragment, startOffset, startLineNumber, consumer);
      }
    }
  }
}
