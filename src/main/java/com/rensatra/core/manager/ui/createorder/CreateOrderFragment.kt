/*
 * Shows the create-order form as a RecyclerView list fed by the activity's CreateOrderViewModel:
 * each list the view model emits is handed to CreateOrderAdapter on the main thread. A global
 * focus listener hides the soft keyboard whenever focus moves to something that is not an
 * EditText. The adapter, the listener and the subscription are set up in onActivityCreated and
 * released in onDestroyView, so each recreated view gets its own set.
 */
package com.rensatra.core.manager.ui.createorder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.createorder.model.CreateOrderItemUiModel
import javax.inject.Inject

class CreateOrderFragment : dagger.android.support.DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CreateOrderViewModel

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Kept so the same listener instance can be removed in onDestroyView.
     */
    private var focusChangeListener: ViewTreeObserver.OnGlobalFocusChangeListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_create_order, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = activity
        // With no attached activity, no list, listener or subscription is set up.
        if (activity != null) {

            // Using the activity as owner shares the view model with BaseCreateOrderActivity.
            viewModel = ViewModelProviders.of(activity, viewModelFactory).get(CreateOrderViewModel::class.java)

            requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)

            val layoutManager = LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager

            val adapter = CreateOrderAdapter()
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            // Keeps up to 50 off-screen item views retained rather than sent to the recycled pool.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).setItemViewCacheSize(50)

            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .viewTreeObserver?.addOnGlobalFocusChangeListener(object : ViewTreeObserver.OnGlobalFocusChangeListener {

                    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
                        // Moving focus between EditTexts keeps the keyboard up; moving to any
                        // other view, or to none, hides it using the old view's window token.
                        if (newFocus !is EditText) {
                            val inputManager = (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                            inputManager?.hideSoftInputFromWindow(oldFocus?.windowToken, 0)
                        }
                    }
                }.also { focusChangeListener = it })

            // Lists arrive on the main thread because the adapter updates views.
            disposables.add(viewModel.uiModelsFlowable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(UiModelsConsumer(adapter)))
        }
    }

    override fun onDestroyView() {
        // Undoes the setup from onActivityCreated: the adapter is detached, the listener removed
        // and the subscription ended.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = null
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.viewTreeObserver?.removeOnGlobalFocusChangeListener(focusChangeListener)
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Passes each emitted list to the adapter unchanged.
     */
    private class UiModelsConsumer(private val adapter: CreateOrderAdapter) : io.reactivex.functions.Consumer<List<CreateOrderItemUiModel>> {
        override fun accept(list: List<CreateOrderItemUiModel>) {
            adapter.submitList(list)
        }
    }

}
