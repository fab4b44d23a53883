// Stand-in for Play services Tasks (com.google.android.gms.tasks.CancellationTokenSource): hands out a token.
package com.google.android.gms.tasks;

public class CancellationTokenSource {
  private final CancellationToken token = new CancellationToken();

  public CancellationToken getToken() {
    return token;
  }

  /** The stand-ins' tasks are complete when they are handed out: nothing is left to cancel. */
  public void cancel() {
  }
}
