/*
 * Hosts the archived order list: it builds the RecyclerView with ArchivedOrderListAdapter and
 * feeds it each list emitted by the activity-scoped OrderListViewModel. A pull-to-refresh gesture
 * asks the view model to refresh and then hides the spinner at once. Both subscriptions go into
 * one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.rensatra.core.manager.ui.orderlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.common.OrderCardMarginDecoration
import com.rensatra.core.manager.ui.extensions.refreshes
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_order_list.*

class ArchivedOrderListFragment : DaggerFragment() {

    companion object {

        fun newInstance() = ArchivedOrderListFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.let {
            // The view model is scoped to the activity, so other fragments in that activity that
            // use the same factory share this instance.
            val viewModel = ViewModelProviders.of(it, viewModelFactory)[OrderListViewModel::class.java]

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(OrderCardMarginDecoration())

            val successAdapter = ArchivedOrderListAdapter()
            recyclerView.adapter = successAdapter

            // Each emitted list replaces the adapter's contents, and the diff decides which rows
            // change.
            disposables.add(viewModel.getArchivedOrders()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    successAdapter.submitList(list)
                })

            // The spinner is turned off right after refreshArchivedOrders is called, without
            // waiting for new data.
            disposables.add(refreshLayout.refreshes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RefreshConsumer(viewModel, this)))
        }
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the composite usable, so a recreated view can add new
        // subscriptions to it.
        disposables.clear()
        recyclerView.adapter = null // Resource clean up.
        super.onDestroyView()
    }

    // Holds the fragment so that it can reach refreshLayout, which is looked up from the
    // fragment's current view when accept runs.
    private class RefreshConsumer(
        private val viewModel: OrderListViewModel,
        private val fragment: ArchivedOrderListFragment
    ) : Consumer<Unit> {
        override fun accept(t: Unit) {
            viewModel.refreshArchivedOrders()
            fragment.refreshLayout.isRefreshing = false
        }
    }
}
