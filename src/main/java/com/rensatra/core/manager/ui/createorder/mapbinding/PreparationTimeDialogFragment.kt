/*
 * Presents preparation-time choices in a dialog and sends the chosen value to the create-order
 * view model scoped to the host activity. createDialog subscribes an OptionListAdapter to
 * preparationTimeUiModelsSingle, delivering its one list on the main thread, and builds an
 * AlertDialog over that adapter. A tapped data row calls setPreparationTime with its value; a
 * tapped action row changes nothing. The subscription sits in a CompositeDisposable cleared in
 * onDestroyView.
 */
package com.rensatra.core.manager.ui.createorder.mapbinding

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.rensatra.core.manager.R
import com.rensatra.core.manager.BaseDialogFragment
import com.rensatra.core.manager.ui.createorder.CreateOrderViewModel
import com.rensatra.core.manager.ui.createorder.model.NoTimeSelectionUiModel
import com.rensatra.core.manager.ui.createorder.model.TimeDataUiModel
import com.rensatra.core.manager.ui.createorder.model.TimeSelectionUiModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class PreparationTimeDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in createDialog before the click listener that reads it is created.
     */
    private lateinit var viewModel: CreateOrderViewModel

    /**
     * Must be injected before onCreateDialog runs, because createDialog hands it to
     * ViewModelProviders.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog(savedInstanceState)
    }

    private fun createDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        if (activity != null) {
            // The activity scope yields the activity's own view model instance, so the value set
            // here is the one the create-order screen reads.
            viewModel = ViewModelProviders.of(activity, viewModelFactory)
                .get(CreateOrderViewModel::class.java)

            val adapter = OptionListAdapter(activity)

            // The source is a Single, so the adapter is filled once per dialog creation; the
            // main-thread hop is needed because setItems redraws views.
            disposables.add(
                viewModel.preparationTimeUiModelsSingle
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PreparationTimeDataObserver(adapter))
            )

            val builder = AlertDialog.Builder(activity)

            builder.setTitle(R.string.create_order_dialog_preparation_time_title)
                .setAdapter(adapter, PreparationTimeClickListener(adapter, this))
                .setCancelable(true)

            return builder.create()
        } else {
            // Thrown when the fragment is not attached, since the view model scope and the builder
            // both need the activity.
            throw IllegalStateException("Activity cannot be null")
        }
    }

    private class PreparationTimeDataObserver(
        private val adapter: OptionListAdapter
    ) : Consumer<List<TimeSelectionUiModel>> {

        /**
         * The one emitted list becomes the adapter's full contents.
         */
        override fun accept(uiModels: List<TimeSelectionUiModel>) {
            adapter.setItems(uiModels)
        }
    }

    private class PreparationTimeClickListener(
        private val adapter: OptionListAdapter,
        private val fragment: PreparationTimeDialogFragment
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
            // which is the tapped position in this adapter, so the lookup returns the model shown
            // on that row.
            val item = adapter.getItemAt(which)

            // Only TimeDataUiModel carries a value; an action-row tap leaves the preparation time
            // as it was.
            when (item) {
                is NoTimeSelectionUiModel -> {
                    // Do nothing
                }
                is TimeDataUiModel -> {
                    fragment.viewModel.setPreparationTime(item.value)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Ends the subscription so a late result does not update an adapter whose dialog view is
        // gone.
        disposables.clear()

        super.onDestroyView()
    }
}
