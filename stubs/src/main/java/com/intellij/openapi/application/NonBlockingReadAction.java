// Stand-in for the host IDE platform.
package com.intellij.openapi.application;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Disposer;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

public final class NonBlockingReadAction<T> {
  private final Callable<? extends T> myTask;
  private final List<BooleanSupplier> myExpirations = new ArrayList<>();
  private Consumer<? super T> myUiThreadAction;

  NonBlockingReadAction(Callable<? extends T> task) {
    myTask = task;
  }

  public NonBlockingReadAction<T> expireWhen(BooleanSupplier expireCondition) {
    myExpirations.add(expireCondition);
    return this;
  }

  public NonBlockingReadAction<T> expireWith(Disposable parentDisposable) {
    return expireWhen(() -> Disposer.isDisposed(parentDisposable));
  }

  public NonBlockingReadAction<T> withDocumentsCommitted(Project project) {
    return this;
  }

  public NonBlockingReadAction<T> inSmartMode(Project project) {
    return this;
  }

  public NonBlockingReadAction<T> finishOnUiThread(ModalityState modality, Consumer<? super T> uiThreadAction) {
    myUiThreadAction = uiThreadAction;
    return this;
  }

  private boolean isExpired() {
    for (BooleanSupplier expiration : myExpirations) {
      if (expiration.getAsBoolean()) return true;
    }
    return false;
  }

  public CompletableFuture<T> submit(Executor backgroundThreadExecutor) {
    CompletableFuture<T> result = new CompletableFuture<>();
    backgroundThreadExecutor.execute(() -> {
      try {
        if (isExpired()) throw new CancellationException();
        T value = myTask.call();
        if (myUiThreadAction == null) {
          result.complete(value);
          return;
        }
        EventQueue.invokeLater(() -> {
          if (isExpired()) {
            result.cancel(false);
            return;
          }
          myUiThreadAction.accept(value);
          result.complete(value);
        });
      }
      catch (Throwable e) {
        result.completeExceptionally(e);
      }
    });
    return result;
  }
}
