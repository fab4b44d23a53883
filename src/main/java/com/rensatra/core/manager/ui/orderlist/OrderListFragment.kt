/*
 * Hosts the active-order list and a pull-to-refresh control, both driven by a view model shared at
 * activity scope. Once the activity exists, it sets up the RecyclerView and subscribes to the view
 * model's order list, putting each emitted list into a new `OrderListAdapter`. Pulling to refresh
 * asks the view model to refresh. Both subscriptions are held in one container that is cleared
 * when the view is destroyed.
 */
package com.rensatra.core.manager.ui.orderlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.common.OrderCardMarginDecoration
import com.rensatra.core.manager.ui.extensions.refreshes
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OrderListFragment : DaggerFragment() {

    /**
     * Filled in by Dagger injection before `onActivityCreated` reads it.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_order_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to the activity, so it outlives this fragment's view and is
        // shared with anything else that asks the same activity for it.
        activity?.let { activity ->
            val viewModel = viewModelFactory.let {
                ViewModelProviders.of(activity, it) }
                .get(OrderListViewModel::class.java)

            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .setHasFixedSize(true)

            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .layoutManager = LinearLayoutManager(context)

            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .addItemDecoration(OrderCardMarginDecoration())

            // Every emission gets a fresh adapter swapped into the list.
            disposables.add(viewModel.getActiveOrders()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { uiModels ->
                    val adapter = OrderListAdapter()
                    // Passing false lets RecyclerView keep its current row views for the new
                    // adapter to reuse rather than removing them first. A reused order card then
                    // rebinds and drops its old subscription.
                    requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        .swapAdapter(adapter, false)
                    // The list is submitted after the swap, so the new adapter diffs against an
                    // empty list and inserts every row.
                    adapter.submitList(uiModels)
                })

            disposables.add(requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
                .refreshes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The spinner is hidden right after asking for a refresh, without waiting for
                    // new data to arrive.
                    viewModel.refreshActiveOrders()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
                        .isRefreshing = false
                })
        }
    }

    override fun onDestroyView() {
        // Subscriptions are cleared while the view still exists, before the adapter is detached
        // and `super` tears the view down.
        disposables.clear()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .adapter = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = OrderListFragment()
    }
}
