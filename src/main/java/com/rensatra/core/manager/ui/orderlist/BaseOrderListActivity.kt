/*
 * Hosts the order list screen: a two-tab pager of in-progress and closed orders, a navigation
 * drawer and a toolbar menu, all wired to an OrderListViewModel. In onCreate, each ViewModel
 * stream and each view event stream is observed on the main thread and added to one
 * CompositeDisposable, which onDestroy clears. One shared Snackbar serves both error signals, and
 * its dismissal asks the ViewModel to retry. Subclasses decide where create-order and login
 * navigation lead.
 */
package com.rensatra.core.manager.ui.orderlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.extensions.clicks
import com.rensatra.core.manager.ui.extensions.dismisses
import com.rensatra.core.manager.ui.extensions.selections
import com.rensatra.core.manager.ui.extensions.setVisible
import com.rensatra.core.manager.ui.orderlist.exception.OrderListInvalidPagerPositionException
import com.rensatra.core.manager.ui.orderlist.menu.itemSelectedFlowable
import com.rensatra.core.manager.ui.orderlist.outofzone.OutOfZoneDialog
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_order_list.*

abstract class BaseOrderListActivity : DaggerAppCompatActivity() {

  // Injected before onCreate runs, where it is used to build the ViewModel.
  @Inject
  internal lateinit var viewModelFactory: ViewModelProvider.Factory

  // Assigned in onCreate; reading it before then throws because it is lateinit.
  lateinit var viewModel: OrderListViewModel

  // Holds every subscription made in onCreate so they can all be released together.
  private val disposables = CompositeDisposable()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_order_list)

    // Resolved through the ViewModel provider, so the same instance is returned to this activity
    // after a configuration change.
    viewModel = ViewModelProviders.of(this, viewModelFactory)[OrderListViewModel::class.java]

    setTitle(R.string.toolbar_title_order_list)
    setSupportActionBar(toolbar)
    // The home button shows a menu icon, and onOptionsItemSelected turns a tap on it into opening
    // the drawer.
    supportActionBar?.let {
      it.setDisplayHomeAsUpEnabled(true)
      it.setHomeAsUpIndicator(R.drawable.ic_menu)
    }

    // The page order here fixes the tab indices used by the selection handler below: 0 is active
    // orders and 1 is archived.
    viewPager.adapter = OrderListPagerAdapter(applicationContext, supportFragmentManager)

    tabLayout.setupWithViewPager(viewPager)

    // This one instance is shared by the sign-out and change-status error consumers.
    val snackbar = Snackbar.make(coordinatorLayout, R.string.error_unknown_error_occured, Snackbar.LENGTH_LONG)

    // Every dismissal of the shared snackbar triggers a retry, whichever error showed it.
    disposables += snackbar.dismisses()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        viewModel.requestRetry()
      }

    disposables += viewModel.getAppVersionName()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        // Header view 0 is the drawer header that holds the version label.
        navigationView.getHeaderView(0).findViewById<TextView>(R.id.appVersionTextView).text = it
      }

    // Only the logout entry is handled; any other drawer selection is ignored here.
    disposables += navigationView.itemSelectedFlowable()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { id ->
        if (id == R.id.menu_option_logout) {
          viewModel.requestSignOut()
        }
      }

    disposables += viewModel.getProcessingState()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        // The lock layout's visibility follows the processing flag, shown while it is true.
        lockLayout.setVisible(it)
      }

    disposables += viewModel.getErrorSignal()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(SignOutErrorSnackbarConsumer(snackbar))

    disposables += viewModel.getSuccessSignal()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { drawerLayout.closeDrawers() }

    // A timeout hands off to the subclass's login navigation.
    disposables += viewModel.getTimeoutSignal()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { navigateToLogin() }

    disposables += tabLayout.selections()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        // These positions match the pager adapter; any other position refreshes nothing.
        when (it) {
          0 -> viewModel.refreshActiveOrders()
          1 -> viewModel.refreshArchivedOrders()
        }
      }

    disposables += viewModel.getConnected()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        // The banner's visibility follows each emitted connection value directly.
        connectionBannerLayout.setVisible(it)
      }

    disposables += viewModel.getOutOfZoneDialog()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        // A new dialog instance is shown for each emission.
        OutOfZoneDialog().show(supportFragmentManager)
      }

    disposables += viewModel.getChangeStatusFlowable()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ChangeStatusErrorSnackbarConsumer(snackbar))

    disposables += checkSettingsButton.clicks()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        startActivity(Intent(Settings.ACTION_SETTINGS))
      }

    disposables += createOrderButton.clicks()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        navigateToCreateOrder()
      }

    // Show the driver entries of the navigation menu in the disabled text colour
    val driversItem = navigationView.menu.findItem(R.id.menu_option_drivers)
    // The colour span covers the whole title, from 0 to its length; only the colour changes, and
    // the item itself is left enabled.
    driversItem.title = SpannableString(driversItem.title).apply {
      setSpan(
        ForegroundColorSpan(ContextCompat.getColor(this@BaseOrderListActivity, R.color.disabledTextDefaultHintMaterialDark)),
        0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    // Same colouring for the driver ETAs item.
    val driverEtasItem = navigationView.menu.findItem(R.id.menu_option_drivers_etas)
    driverEtasItem.title = SpannableString(driverEtasItem.title).apply {
      setSpan(
        ForegroundColorSpan(ContextCompat.getColor(this@BaseOrderListActivity, R.color.disabledTextDefaultHintMaterialDark)),
        0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
  }

  override fun onDestroy() {
    // Clearing disposes every subscription before the views are torn down, so no handler runs
    // against a destroyed activity.
    disposables.clear()
    super.onDestroy()
  }

  // Returning true makes the inflated menu appear.
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_order_list, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> drawerLayout.openDrawer(GravityCompat.START)
      // Refresh reloads both tabs, not only the visible one.
      R.id.refresh      -> {
        viewModel.refreshActiveOrders()
        viewModel.refreshArchivedOrders()
      }

                       else            -> return super.onOptionsItemSelected(item)
    }
    // Handled items report true, and unhandled ones have already returned the superclass result.
    return true
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Only request code 7501 is acted on, by refreshing active orders; other codes are ignored.
      7501 -> viewModel.refreshActiveOrders()
    }
  }

  override fun onResume() {
    super.onResume()
    // Writes a debug log entry tagged OrderListActivity on each resume.
    com.bugfender.sdk.Bugfender.d("OrderListActivity", "onResume()")
  }

  // Invoked on each create-order button click.
  abstract fun navigateToCreateOrder()

  // Invoked when the ViewModel emits a timeout signal.
  abstract fun navigateToLogin()

  // Supplies the two pages: position 0 is in-progress orders and position 1 is closed orders.
  class OrderListPagerAdapter(
    private val context: Context,
    fm: FragmentManager
  ) : FragmentPagerAdapter(fm) {
    // Fixed at two, so the pager only requests positions 0 and 1.
    override fun getCount() = 2

    override fun getItem(position: Int) = getFragment(position)

    override fun getPageTitle(position: Int) = getTabTitle(position)

    // Any position other than 0 or 1 throws OrderListInvalidPagerPositionException.
    fun getTabTitle(position: Int) = when (position) {
      0    -> context.getString(R.string.order_list_tab_title_in_progress)
      1    -> context.getString(R.string.order_list_tab_title_closed)
      else -> throw OrderListInvalidPagerPositionException
    }

    // Builds a new fragment on each call and accepts the same position range as getTabTitle.
    fun getFragment(position: Int): dagger.android.support.DaggerFragment = when (position) {
      0    -> OrderListFragment.newInstance()
      1    -> ArchivedOrderListFragment.newInstance()
      else -> throw OrderListInvalidPagerPositionException
    }
  }
}
