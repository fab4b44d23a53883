// Stand-in for Bugfender (com.bugfender.sdk.Bugfender): remote logging written to android.util.Log.
package com.bugfender.sdk;

import android.util.Log;

public final class Bugfender {
  private Bugfender() {
  }

  public static void d(String tag, String text) {
    Log.d(tag, text);
  }

  public static void setDeviceString(String key, String value) {
    Log.i("Bugfender", "device " + key + "=" + value);
  }
}
