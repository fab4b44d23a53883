// Stand-in for Play services Tasks (com.google.android.gms.tasks.Tasks): builds completed and failed tasks.
package com.google.android.gms.tasks;

public final class Tasks {
  private Tasks() {
  }

  public static <TResult> Task<TResult> forResult(TResult result) {
    return new Task<>(true, result, null);
  }

  public static <TResult> Task<TResult> forException(Exception exception) {
    return new Task<>(false, null, exception);
  }
}
