/*
 * Shows neighborhoods as a tappable dialog list and passes the chosen one's id to the create-order
 * view model shared with the host activity. createDialog takes the activity-scoped view model,
 * subscribes a NeighborhoodAdapter to its neighborhood flowable on the main thread, and builds an
 * AlertDialog over that adapter. Each emission replaces all rows; a tap resolves the position
 * through the adapter and calls selectNeighborhood. The subscription is held in a
 * CompositeDisposable that onDestroyView clears.
 */
package com.rensatra.core.manager.ui.createorder.addressbinding

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.bugfender.sdk.Bugfender
import com.rensatra.core.manager.R
import com.rensatra.core.manager.BaseDialogFragment
import com.rensatra.core.manager.ui.createorder.CreateOrderViewModel
import com.rensatra.core.manager.ui.createorder.model.CreateOrderNeighborhoodUiModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class NeighborhoodDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in createDialog, which runs before the click listener that reads it can be created.
     */
    private lateinit var viewModel: CreateOrderViewModel

    /**
     * Must be injected before onCreateDialog, since createDialog passes it straight to
     * ViewModelProviders.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the data subscription so it can be ended together with the dialog's view.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog(savedInstanceState)
    }

    fun createDialog(savedInstanceState: Bundle?): AlertDialog {
        val activity = activity
        if (activity != null) {
            Bugfender.d(TAG, "onCreateDialog")

            // Scoping to the activity rather than this fragment returns the same view model
            // instance the activity uses, so a selection made here is visible to the rest of the
            // create-order screen.
            viewModel = ViewModelProviders.of(activity, viewModelFactory)
                .get(CreateOrderViewModel::class.java)

            val adapter = NeighborhoodAdapter(activity)

            disposables.add(
                viewModel.neighborhoodUiModelsFlowable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NeighborhoodDataObserver(adapter))
            )

            val builder = AlertDialog.Builder(activity)

            builder.setTitle(R.string.create_order_dialog_neighborhood_title)
                .setAdapter(adapter, NeighborhoodClickListener(adapter, this))
                .setCancelable(true)

            return builder.create()
        } else {
            // Thrown when the fragment has no host activity, because both the view model scope and
            // the dialog builder need one.
            throw IllegalStateException("Activity cannot be null")
        }
    }

    private class NeighborhoodDataObserver(
        private val adapter: NeighborhoodAdapter
    ) : Consumer<List<CreateOrderNeighborhoodUiModel>> {

        /**
         * Every emission replaces the adapter's whole list; an empty list leaves the dialog with
         * no rows.
         */
        override fun accept(uiModels: List<CreateOrderNeighborhoodUiModel>) {
            adapter.setItems(uiModels)
        }
    }

    private class NeighborhoodClickListener(
        private val adapter: NeighborhoodAdapter,
        private val fragment: NeighborhoodDialogFragment
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            Bugfender.d(TAG, "onClick=$which")

            // which is the tapped row's position in this adapter, so getItemAt returns the same
            // model that row displayed.
            val item = adapter.getItemAt(which)

            fragment.viewModel.selectNeighborhood(item.id)
        }
    }

    override fun onDestroyView() {
        Bugfender.d(TAG, "onDestroyView()")

        // Disposes the subscription so later emissions no longer reach an adapter whose dialog
        // view is gone.
        disposables.clear()

        super.onDestroyView()
    }

    private companion object {

        private const val TAG = "NeighborhoodDialogFragment"
    }
}
