package com.intellij.ide.license.bootstrap;

import java.util.function.Consumer;

public class ConsumerRunnable implements Runnable {
  private final Consumer<Runnable> consumer;
  private final Runnable runnable;

  public ConsumerRunnable(Consumer consumer, Runnable runnable) {
    this.consumer = consumer;
    this.runnable = runnable;
  }

  @Override
  public void run() {
    consumer.accept(runnable);
  }
}
