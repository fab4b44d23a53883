// Stand-in for dagger-android-support (AndroidX): field setter for DaggerFragment.
package dagger.android.support;

import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;

/**
 * Dagger's generated class implements MembersInjector; this stub doesn't.
 */
public final class DaggerFragment_MembersInjector {

  private DaggerFragment_MembersInjector() {}

  public static void injectChildFragmentInjector(
      DaggerFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
