// Stand-in for Play services Tasks (com.google.android.gms.tasks.Task): a completed or failed result whose listeners run on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Complete once built, never pending or cancelled, unlike a real Play services Task, which can
 * wait for its result.
 */
public class Task<TResult> {
  private final boolean successful;
  private final TResult result;
  private final Exception exception;

  Task(boolean successful, TResult result, Exception exception) {
    this.successful = successful;
    this.result = result;
    this.exception = exception;
  }

  public boolean isSuccessful() {
    return successful;
  }

  public Exception getException() {
    return exception;
  }

  public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
    if (successful) {
      post(() -> listener.onSuccess(result));
    }
    return this;
  }

  public Task<TResult> addOnFailureListener(OnFailureListener listener) {
    if (!successful) {
      post(() -> listener.onFailure(exception));
    }
    return this;
  }

  public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
    post(() -> listener.onComplete(this));
    return this;
  }

  private static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
