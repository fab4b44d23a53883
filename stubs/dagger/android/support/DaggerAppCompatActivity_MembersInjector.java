// Stand-in for dagger-android-support (AndroidX): field setters for DaggerAppCompatActivity.
package dagger.android.support;

import androidx.fragment.app.Fragment;
import dagger.android.DispatchingAndroidInjector;

/**
 * Setters only; Dagger's generated class also implements MembersInjector, with create and
 * injectMembers.
 */
public final class DaggerAppCompatActivity_MembersInjector {

  private DaggerAppCompatActivity_MembersInjector() {}

  public static void injectSupportFragmentInjector(
      DaggerAppCompatActivity instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectFrameworkFragmentInjector(
      DaggerAppCompatActivity instance,
      DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector) {
    instance.frameworkFragmentInjector = frameworkFragmentInjector;
  }
}
