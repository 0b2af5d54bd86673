// Stand-in for the host IDE platform.
package com.intellij.execution.filters;

import com.intellij.openapi.editor.markup.TextAttributes;

import java.util.ArrayList;
import java.util.List;

public interface Filter {
  Result applyFilter(String line, int entireLength);

  class ResultItem {
    private final int myHighlightStartOffset;
    private final int myHighlightEndOffset;
    private final HyperlinkInfo myHyperlinkInfo;
    private final TextAttributes myHighlightAttributes;
    private final TextAttributes myFollowedHyperlinkAttributes;

    public ResultItem(int highlightStartOffset, int highlightEndOffset, HyperlinkInfo hyperlinkInfo) {
      this(highlightStartOffset, highlightEndOffset, hyperlinkInfo, null, null);
    }

    public ResultItem(int highlightStartOffset, int highlightEndOffset, HyperlinkInfo hyperlinkInfo, TextAttributes highlightAttributes) {
      this(highlightStartOffset, highlightEndOffset, hyperlinkInfo, highlightAttributes, null);
    }

    public ResultItem(int highlightStartOffset, int highlightEndOffset, HyperlinkInfo hyperlinkInfo,
                      TextAttributes highlightAttributes, TextAttributes followedHyperlinkAttributes) {
      myHighlightStartOffset = highlightStartOffset;
      myHighlightEndOffset = highlightEndOffset;
      myHyperlinkInfo = hyperlinkInfo;
      myHighlightAttributes = highlightAttributes;
      myFollowedHyperlinkAttributes = followedHyperlinkAttributes;
    }

    public int getHighlightStartOffset() {
      return myHighlightStartOffset;
    }

    public int getHighlightEndOffset() {
      return myHighlightEndOffset;
    }

    public HyperlinkInfo getHyperlinkInfo() {
      return myHyperlinkInfo;
    }

    public TextAttributes getHighlightAttributes() {
      return myHighlightAttributes;
    }

    public TextAttributes getFollowedHyperlinkAttributes() {
      return myFollowedHyperlinkAttributes;
    }
  }

  class Result {
    private final List<ResultItem> myResultItems;

    public Result(List<? extends ResultItem> resultItems) {
      myResultItems = new ArrayList<>(resultItems);
    }

    public Result(int highlightStartOffset, int highlightEndOffset, HyperlinkInfo hyperlinkInfo) {
      this(List.of(new ResultItem(highlightStartOffset, highlightEndOffset, hyperlinkInfo)));
    }

    public List<ResultItem> getResultItems() {
      return myResultItems;
    }
  }
}
