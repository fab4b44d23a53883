/*
 * Shows a cancelable list dialog of branches and passes the id of the tapped branch to the view
 * model's selectBranch. The view model is taken from the activity's ViewModelProvider, so this
 * dialog works on the same CreateOrderViewModel instance as the activity and its other dialogs.
 * The adapter's rows come from branchUiModelsFlowable, and each emission replaces the whole list.
 * The subscription is kept in disposables and cleared in onDestroyView.
 */
package com.rensatra.core.manager.ui.createorder.branch

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rensatra.core.manager.BaseDialogFragment
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.createorder.CreateOrderViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BranchDialogFragment : BaseDialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CreateOrderViewModel
    private val disposables = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When the fragment has no activity, the let block is skipped and the exception below is
        // thrown, so any dialog returned always has an activity context.
        activity?.let { activity ->
            viewModel = ViewModelProviders.of(activity, viewModelFactory).get(CreateOrderViewModel::class.java)

            val adapter = BranchAdapter(activity)
            disposables.add(
                viewModel.branchUiModelsFlowable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // observeOn(mainThread) above makes this call run on the main thread,
                        // because setItems notifies the list views that observe the adapter.
                        adapter.setItems(it)
                    }
            )

            return AlertDialog.Builder(activity)
                .setTitle(R.string.create_order_dialog_branch_title)
                .setAdapter(adapter) { _, position ->
                    val branch = adapter.getBranch(position)
                    val branchId = branch.id
                    // The position indexes the adapter's current list, so the id always comes from
                    // the most recent emission.
                    viewModel.selectBranch(branchId)
                }
                .setCancelable(true)
                .create()
        }
        throw IllegalStateException("Activity cannot be null")
    }

    override fun onDestroyView() {
        // Clearing here ends the subscription when the view goes away, so later emissions no
        // longer reach this adapter.
        disposables.clear()
        super.onDestroyView()
    }
}
