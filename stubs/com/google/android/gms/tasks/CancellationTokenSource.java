// Stand-in for Play services Tasks (com.google.android.gms.tasks.CancellationTokenSource): hands out a token and cancels it.
package com.google.android.gms.tasks;

public class CancellationTokenSource {
  private final CancellationToken token = new CancellationToken();

  public CancellationToken getToken() {
    return token;
  }

  public void cancel() {
    token.cancel();
  }
}
