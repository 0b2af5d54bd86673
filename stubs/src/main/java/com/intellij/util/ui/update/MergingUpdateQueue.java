// Stand-in for the host IDE platform.
package com.intellij.util.ui.update;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.swing.JComponent;

public class MergingUpdateQueue {
  public static final JComponent ANY_COMPONENT = new JComponent() {};

  private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread thread = new Thread(r, "MergingUpdateQueue");
    thread.setDaemon(true);
    return thread;
  });

  private final String name;
  private final List<Update> pending = new ArrayList<>();
  private volatile int mergingTimeSpan;

  public MergingUpdateQueue(String name, int mergingTimeSpan, boolean isActive, JComponent modalityStateComponent) {
    this.name = name;
    this.mergingTimeSpan = mergingTimeSpan;
  }

  public int getMergingTimeSpan() {
    return mergingTimeSpan;
  }

  public void setMergingTimeSpan(int timeSpan) {
    mergingTimeSpan = timeSpan;
  }

  public void queue(Update update) {
    synchronized (pending) {
      pending.removeIf(update::canEat);
      pending.add(update);
    }
    EXECUTOR.schedule(this::flush, mergingTimeSpan, TimeUnit.MILLISECONDS);
  }

  public void flush() {
    List<Update> toRun;
    synchronized (pending) {
      toRun = new ArrayList<>(pending);
      pending.clear();
    }
    toRun.forEach(Update::run);
  }
}
