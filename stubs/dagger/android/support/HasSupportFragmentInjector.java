// Stand-in for dagger-android-support (AndroidX): HasSupportFragmentInjector for androidx.fragment.app.Fragment.
package dagger.android.support;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

/** Something that can hand out the injector for the AndroidX fragments it hosts. */
public interface HasSupportFragmentInjector {

  AndroidInjector<Fragment> supportFragmentInjector();
}
