/*
 * Hosts the create-order screen: it sets up the toolbar with a close icon, obtains the
 * CreateOrderViewModel shared with its fragments, and turns the view model's event streams into
 * dialogs, confirm-button visibility, error snackbars and finishing the activity. All
 * subscriptions go into one CompositeDisposable that is cleared in onDestroy. Subclasses decide
 * what a branch id leads to through onBranchIdReceived, and an address returned from another
 * activity is passed into the view model through onActivityResult.
 */
package com.rensatra.core.manager.ui.createorder

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rensatra.core.manager.R
import com.rensatra.core.manager.data.model.Address
import com.rensatra.core.manager.ui.util.ViewUtils
import com.rensatra.core.manager.ui.createorder.addressbinding.NeighborhoodDialogFragment
import com.rensatra.core.manager.ui.createorder.branch.BrandDialogFragment
import com.rensatra.core.manager.ui.createorder.branch.BranchDialogFragment
import com.rensatra.core.manager.ui.createorder.location.LocationDialogFragment
import com.rensatra.core.manager.ui.createorder.mapbinding.PreparationTimeDialogFragment
import com.rensatra.core.manager.ui.createorder.mapbinding.PromiseTimeDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

abstract class BaseCreateOrderActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CreateOrderViewModel

    /**
     * Holds every subscription made in onCreate so onDestroy can drop them together.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    // The snackbar manager holds a waiting snackbar only weakly: keep the latest until it shows
    private var errorSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        com.bugfender.sdk.Bugfender.d("CreateOrderActivity", "onCreate()=$savedInstanceState")

        // DaggerAppCompatActivity injects in onCreate, so viewModelFactory is only usable after
        // this call.
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_create_order)
        setTitle(R.string.toolbar_title_new_order)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close)
        }

        // Scoped to this activity; CreateOrderFragment asks for the same class with the activity
        // as owner, so both get one instance and see the same streams.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CreateOrderViewModel::class.java)

        // Each stream is observed on the main thread because the handlers touch views and the
        // fragment manager; every event shows a new dialog instance.
        disposables.add(viewModel.showCustomerLocationsDialogFlowable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { LocationDialogFragment().show(supportFragmentManager) })
        disposables.add(viewModel.showNeighborhoodDialogFlowable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { NeighborhoodDialogFragment().show(supportFragmentManager) })
        // The emitted branch id goes to the subclass instead of opening a dialog here.
        disposables.add(viewModel.showGeoCoordinateDialogFlowable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { branchId ->
            onBranchIdReceived(branchId)
        })
        disposables.add(viewModel.showBrandsDialogFlowable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { BrandDialogFragment().show(supportFragmentManager) })
        disposables.add(viewModel.showBranchesDialogFlowable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { BranchDialogFragment().show(supportFragmentManager) })
        disposables.add(viewModel.showPreparationTimeDialogFlowable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { PreparationTimeDialogFragment().show(supportFragmentManager) })
        disposables.add(viewModel.showPromiseTimeDialogFlowable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { PromiseTimeDialogFragment().show(supportFragmentManager) })
        // The confirm button is visible only while the latest value reports a found customer.
        disposables.add(viewModel.isCustomerFound.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { isFound ->
            val confirmButton = findViewById<FloatingActionButton>(R.id.confirmButton)
            ViewUtils.setVisible(confirmButton, isFound)
        })
        // A successful submit closes the screen.
        disposables.add(viewModel.submitInquirySuccessFlowable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { finish() })
        disposables.add(viewModel.submitInquiryErrorFlowable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { errorMessage ->
            val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
            // Each error replaces the stored reference, so only the newest snackbar is held.
            errorSnackbar = Snackbar.make(coordinatorLayout, errorMessage, Snackbar.LENGTH_LONG).apply { show() }
        })
        // Any user action drops focus from the focused view; for a ClearFocusEditText that also
        // hides the keyboard.
        disposables.add(viewModel.userActionFlowable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
            currentFocus?.clearFocus()
        })

        // This only requests submission; the outcome comes back through the success and error
        // streams above.
        findViewById<FloatingActionButton>(R.id.confirmButton).setOnClickListener {
            viewModel.requestSubmitInquiry()
        }
    }


    override fun onDestroy() {
        com.bugfender.sdk.Bugfender.d("CreateOrderActivity", "onDestroy()")
        // Clearing before super ends the subscriptions, so no later event reaches the views of a
        // destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar close icon finishes the activity directly rather than going through
            // onBackPressed.
            com.bugfender.sdk.Bugfender.d("CreateOrderActivity", "onOptionsItemSelected=android.R.id.home")
            finish()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    abstract fun onBranchIdReceived(branchId: String)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request code 7701 are read; the address is null when there is no data
        // or no extra_address extra, and it is passed to the view model as is.
        if (7701 == requestCode) {
            val address = data?.extras?.getParcelable<Address>("extra_address")
            viewModel.selectAddress(address)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        com.bugfender.sdk.Bugfender.d("CreateOrderActivity", "onBackPressed()")
    }
}
