// Stand-in for the host IDE platform.
package org.jetbrains.concurrency;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class Promises {
  public static <T> Promise<T> resolvedPromise(T value) {
    return new FuturePromise<>(CompletableFuture.completedFuture(value));
  }

  public static <T> Promise<T> cancelledPromise() {
    return new FuturePromise<>(CompletableFuture.failedFuture(new CancellationException()));
  }

  private record FuturePromise<T>(CompletableFuture<T> future) implements Promise<T> {
    @Override
    public Promise<T> onSuccess(Consumer<? super T> handler) {
      future.thenAccept(handler);
      return this;
    }

    @Override
    public Promise<T> onError(Consumer<? super Throwable> handler) {
      future.exceptionally(e -> {
        handler.accept(e);
        return null;
      });
      return this;
    }
  }
}
