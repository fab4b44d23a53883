/*
 * Hosts a map, a search field and a bottom sheet. Every user input (map clicks, marker drags,
 * search focus and text, confirm clicks) is forwarded to GeocoordinateViewModel, and the view
 * model's Flowables are drawn back onto the views. The view model owns all state, and this
 * activity only subscribes. Each view-model stream is moved to the main thread before it touches a
 * view. All subscriptions, including those made once the map is ready, share one
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.rensatra.core.manager.ui.createorder.geocoordinate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.rensatra.core.manager.R
import com.rensatra.core.manager.ui.extensions.clicks
import com.rensatra.core.manager.ui.extensions.setVisible
import com.rensatra.core.manager.ui.extensions.textChanges
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

// The map picker: a point chosen on the map or found by search is returned to the caller as "extra_address".
open class BaseGeoCoordinateActivity : DaggerAppCompatActivity() {

    /**
     * DaggerAppCompatActivity fills this inside super.onCreate, so it must not be read before that
     * call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained from ViewModelProviders, so it outlives configuration changes while the activity
     * instance does not.
     */
    private lateinit var viewModel: GeocoordinateViewModel

    /**
     * Holds every subscription from onCreate and from the map-ready callback; clearing it stops
     * streams from updating dead views.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_geo_coordinate)

        // Scoped to this activity, so a recreated activity gets back the same view model with its
        // state.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GeocoordinateViewModel::class.java)
        // A missing extra leaves the branch id unset instead of failing.
        intent.getStringExtra("extra_branch_id")?.let { viewModel.setBranchId(it) }

        // Only on first creation: after recreation the FragmentManager restores SearchFragment
        // itself, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.searchContainer, SearchFragment.newInstance())
                    .commit()
        }

        val searchEditText = findViewById<EditText>(R.id.searchEditText)
        val searchContainer = findViewById<View>(R.id.searchContainer)
        val bottomSheet = findViewById<View>(R.id.bottomSheet)
        val confirmButton = findViewById<Button>(R.id.confirmButton)
        val adapter = GeoCoordinateAdapter()
        findViewById<RecyclerView>(R.id.bottomSheetRecyclerView).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }

        (supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync { map ->
            map.setOnMapClickListener { viewModel.setPosition(it) }
            // Only the end of a drag reports a position, so the view model gets one update per
            // drag rather than one per frame.
            map.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
                override fun onMarkerDragStart(marker: Marker) = Unit
                override fun onMarkerDrag(marker: Marker) = Unit
                override fun onMarkerDragEnd(marker: Marker) = viewModel.setPosition(marker.position)
            })

            // These subscribe only once the map is ready, so earlier emissions are missed unless
            // the Flowables replay them. The branch camera jumps instantly, while the selected
            // camera below animates.
            disposables += viewModel.branchCameraFlowable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { map.moveCamera(CameraUpdateFactory.newCameraPosition(it)) }
            disposables += viewModel.selectedCameraFlowable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { map.animateCamera(CameraUpdateFactory.newCameraPosition(it)) }
            // The map is cleared on every position change before both markers are added again
            disposables += viewModel.positionChangedFlowable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { map.clear() }
            disposables += viewModel.branchMarkerFlowable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { map.addMarker(it) }
            disposables += viewModel.personMarkerFlowable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { map.addMarker(it) }
        }

        // Focus is the only input to search mode; showing and hiding the search container is
        // driven back through the two focus Flowables below.
        searchEditText.setOnFocusChangeListener { _, hasFocus -> viewModel.setSearchHasFocus(hasFocus) }
        // No debounce is applied here, so every edit reaches setSearchQuery.
        disposables += searchEditText.textChanges()
                .subscribe { viewModel.setSearchQuery(it) }
        disposables += viewModel.searchFocusStartFlowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { searchContainer.setVisible(true) }
        disposables += viewModel.searchFocusEndFlowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { searchContainer.setVisible(false) }
        // If the field had focus, clearing it fires the focus listener above with false, which
        // calls setSearchHasFocus(false).
        disposables += viewModel.predictionSelectedFlowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { searchEditText.clearFocus() }

        disposables += viewModel.bottomSheetItems
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter.submitList(it) }
        // The bottom sheet's visibility follows the latest value of locationReadyFlowable.
        disposables += viewModel.locationReadyFlowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bottomSheet.setVisible(it) }
        // A disabled button emits no clicks, so this flag gates when confirm() can be called.
        disposables += viewModel.locationSuccessFlowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { confirmButton.isEnabled = it }
        disposables += confirmButton.clicks()
                .subscribe { viewModel.confirm() }
        // setResult must come before finish, because the result is delivered to the caller when
        // the activity finishes.
        disposables += viewModel.confirmedLocation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { address ->
                    setResult(RESULT_OK, Intent().putExtra("extra_address", address))
                    finish()
                }
    }

    /**
     * Cleared before super.onDestroy so no subscription touches views during teardown. Unlike
     * dispose, clear leaves the container reusable.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
