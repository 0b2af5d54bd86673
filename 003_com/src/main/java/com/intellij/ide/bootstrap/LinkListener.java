package com.intellij.ide.bootstrap;

import java.util.concurrent.atomic.AtomicBoolean;
import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class LinkListener implements HyperlinkListener {
  public LinkListener(SubscriptionPanel panel, AtomicBoolean expanded, JEditorPane pane) {
  }

  @Override
  public void hyperlinkUpdate(HyperlinkEvent event) {
  }
}
