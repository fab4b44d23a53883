// Stand-in for Play services Tasks (com.google.android.gms.tasks.CancellationToken): tells whether its source was cancelled.
package com.google.android.gms.tasks;

public class CancellationToken {
  private volatile boolean cancellationRequested;

  CancellationToken() {
  }

  public boolean isCancellationRequested() {
    return cancellationRequested;
  }

  void cancel() {
    cancellationRequested = true;
  }
}
