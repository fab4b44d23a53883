/*
 * Hosts the search results list. It inflates fragment_search, sets up its RecyclerView with a
 * SearchAdapter, and feeds that adapter every list emitted by searchResults of a
 * GeocoordinateViewModel. The view model is taken from the hosting activity's scope through the
 * injected factory. The subscription lives in disposables until onDestroyView clears it.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensatra.core.manager.R
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SearchFragment : DaggerFragment() {

    /*
     **********************************************************************************
     * COMPANION
     **********************************************************************************
     */
    companion object {
        /**
         * Create a new instance of the search fragment.
         * @return the search fragment
         */
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }

    /*
     **********************************************************************************
     * INSTANCE VARIABLES
     **********************************************************************************
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained with the activity as scope, so other fragments of the same activity that ask for
     * GeocoordinateViewModel get this same instance.
     */
    private lateinit var viewModel: GeocoordinateViewModel
    /**
     * Cleared rather than disposed in onDestroyView, so the same container can accept a new
     * subscription if the view is created again.
     */
    private val disposables = CompositeDisposable()

    /*
     **********************************************************************************
     * OVERRIDDEN METHODS
     **********************************************************************************
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    /**
     * Runs after onCreateView, so requireView succeeds here, and after DaggerFragment has injected
     * viewModelFactory. The whole setup is skipped when activity is null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Create the adapter
        this.activity?.let { activity ->
            requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
            val manager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
            val adapter = SearchAdapter()
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            // Setup the view model
            viewModel = ViewModelProviders.of(activity, viewModelFactory).get(GeocoordinateViewModel::class.java)
            // Start observing the state changes
            disposables.add(viewModel.searchResults
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { list -> adapter.submitList(list) } )
        }
    }

    /**
     * The adapter is detached before super.onDestroyView, while requireView still returns the
     * view. The cleared subscription stops further lists from reaching an adapter whose view is
     * gone.
     */
    override fun onDestroyView() {
        // Clear the disposables
        disposables.clear()
        // Remove the adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
        // Call the super function
        super.onDestroyView()
    }
}
