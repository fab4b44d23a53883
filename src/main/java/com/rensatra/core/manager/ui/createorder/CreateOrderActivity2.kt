package com.rensatra.core.manager.ui.createorder

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rensatra.core.manager.AppResourceIds
import com.rensatra.core.manager.data.model.Address2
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

abstract class CreateOrderActivity2 : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CreateOrderViewModel

    private val disposables = io.reactivex.b.a_2()

    override fun onCreate(savedInstanceState: Bundle?) {
        com.bugfender.sdk.a_2.a("CreateOrderActivity", "onCreate()=$savedInstanceState")

        super.onCreate(savedInstanceState)

        setContentView(AppResourceIds.layout.activity_create_order)
        setTitle(AppResourceIds.StringResources.toolbar_title_new_order)

        setSupportActionBar(findViewById<Toolbar>(AppResourceIds.id.toolbar))

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.a(true)
            actionBar.a(AppResourceIds.Drawables.ic_close)
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CreateOrderViewModel::class.java)

        disposables.a(viewModel.showCustomerLocationsDialog.a(io.reactivex.a.b.a_2.a()).c { LocationDialogFragment().show(supportFragmentManager) })
        disposables.a(viewModel.showNeighborhoodDialog.a(io.reactivex.a.b.a_2.a()).c { NeighborhoodDialogFragment().show(supportFragmentManager) })
        disposables.a(viewModel.geoCoordinateDialog.a(io.reactivex.a.b.a_2.a()).c { branchId ->
            onBranchIdReceived(branchId)
        })
        disposables.a(viewModel.showBrandsDialog.a(io.reactivex.a.b.a_2.a()).c { BrandDialogFragment().show(supportFragmentManager) })
        disposables.a(viewModel.showBranchesDialog.a(io.reactivex.a.b.a_2.a()).c { BranchDialogFragment().show(supportFragmentManager) })
        disposables.a(viewModel.showPreparationTimeDialog.a(io.reactivex.a.b.a_2.a()).c { PreparationTimeDialogFragment().show(supportFragmentManager) })
        disposables.a(viewModel.showPromiseTimeDialog.a(io.reactivex.a.b.a_2.a()).c { PromiseTimeDialogFragment().show(supportFragmentManager) })
        disposables.a(viewModel.isCustomerFound.a(io.reactivex.a.b.a_2.a()).c { isFound ->
            val confirmButton = findViewById<FloatingActionButton>(AppResourceIds.id.confirmButton)
            ViewUtils.setVisible(confirmButton, isFound)
        })
        disposables.a(viewModel.submitInquiryResult.a(io.reactivex.a.b.a_2.a()).c { finish() })
        disposables.a(viewModel.submitInquiryError.a(io.reactivex.a.b.a_2.a()).c { errorMessage ->
            val coordinatorLayout = findViewById<CoordinatorLayout>(AppResourceIds.id.coordinatorLayout)
            Snackbar.make(coordinatorLayout, errorMessage, Snackbar.LENGTH_LONG).d()
        })
        disposables.a(viewModel.validationSignal.a(io.reactivex.a.b.a_2.a()).c {
            currentFocus?.clearFocus()
        })

        findViewById<FloatingActionButton>(AppResourceIds.id.confirmButton).setOnClickListener {
            viewModel.requestSubmitInquiry()
        }
    }


    override fun onDestroy() {
        com.bugfender.sdk.a_2.a("CreateOrderActivity", "onDestroy()")
        disposables.c()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            com.bugfender.sdk.a_2.a("CreateOrderActivity", "onOptionsItemSelected=android.R.id.home")
            finish()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    abstract fun onBranchIdReceived(branchId: String)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (7701 == requestCode) {
            val address = data?.extras?.getParcelable<Address2>("extra_address")
            viewModel.selectAddress(address)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        com.bugfender.sdk.a_2.a("CreateOrderActivity", "onBackPressed()")
    }
}
