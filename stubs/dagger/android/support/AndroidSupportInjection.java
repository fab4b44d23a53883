// Stand-in for dagger-android-support (AndroidX): AndroidSupportInjection for androidx.fragment.app.Fragment.
package dagger.android.support;

import android.app.Activity;
import android.app.Application;
import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

/** Injects an AndroidX fragment with the injector of its nearest host (parent fragment, activity, application). */
public final class AndroidSupportInjection {

  private AndroidSupportInjection() {}

  public static void inject(Fragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("fragment");
    }
    HasSupportFragmentInjector host = findHost(fragment);
    AndroidInjector<Fragment> injector = host.supportFragmentInjector();
    if (injector == null) {
      throw new NullPointerException(
          host.getClass().getName() + ".supportFragmentInjector() returned null");
    }
    injector.inject(fragment);
  }

  private static HasSupportFragmentInjector findHost(Fragment fragment) {
    for (Fragment parent = fragment.getParentFragment();
        parent != null;
        parent = parent.getParentFragment()) {
      if (parent instanceof HasSupportFragmentInjector) {
        return (HasSupportFragmentInjector) parent;
      }
    }
    Activity activity = fragment.getActivity();
    if (activity instanceof HasSupportFragmentInjector) {
      return (HasSupportFragmentInjector) activity;
    }
    if (activity != null) {
      Application application = activity.getApplication();
      if (application instanceof HasSupportFragmentInjector) {
        return (HasSupportFragmentInjector) application;
      }
    }
    throw new IllegalArgumentException(
        "No injector was found for " + fragment.getClass().getName());
  }
}
