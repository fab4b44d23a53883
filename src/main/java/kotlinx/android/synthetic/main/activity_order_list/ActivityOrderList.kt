// Stand-in for the Kotlin Android Extensions accessors of res/layout/activity_order_list.xml (the plugin is gone from current Kotlin).
package kotlinx.android.synthetic.main.activity_order_list

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.rensatra.core.manager.R

/**
 * Every read calls findViewById again, and nothing is cached. A view missing from this activity's
 * layout, or of another class than declared, makes the read throw.
 */
val Activity.drawerLayout: DrawerLayout get() = findViewById(R.id.drawerLayout)
val Activity.coordinatorLayout: CoordinatorLayout get() = findViewById(R.id.coordinatorLayout)
/**
 * This is the androidx Toolbar, so the layout must use that class rather than the framework
 * Toolbar.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
val Activity.connectionBannerLayout: View get() = findViewById(R.id.connectionBannerLayout)
val Activity.checkSettingsButton: Button get() = findViewById(R.id.checkSettingsButton)
/**
 * Typed as plain View, so the layout may use any view class for it.
 */
val Activity.createOrderButton: View get() = findViewById(R.id.createOrderButton)
val Activity.lockLayout: View get() = findViewById(R.id.lockLayout)
val Activity.navigationView: NavigationView get() = findViewById(R.id.navigationView)
