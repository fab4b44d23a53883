// Stand-in for dagger-android-support (AndroidX): field setter for DaggerDialogFragment.
package dagger.android.support;

import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;

/**
 * Dagger's generated class implements MembersInjector; this stub doesn't.
 */
public final class DaggerDialogFragment_MembersInjector {

  private DaggerDialogFragment_MembersInjector() {}

  public static void injectChildFragmentInjector(
      DaggerDialogFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
