// Stand-in for Play services Tasks (com.google.android.gms.tasks.CancellationToken): what a request may be cancelled by.
package com.google.android.gms.tasks;

public class CancellationToken {
  CancellationToken() {
  }
}
