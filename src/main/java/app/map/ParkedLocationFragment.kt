/*
 * Shows a parked vehicle as a single pin on an AMap 2D map, keeps the camera framed on it or on a
 * batch of points, and moves the loading indicator and the map's bottom padding to follow a bottom
 * sheet's height. A0 creates the MainMapPresenter. P0 configures the map and then attaches the
 * presenter. N0 binds it, O0 stops it and D0 detaches it. The presenter drives the view through
 * showLoading, showLocation, showMarker and showLoadError. Camera framing is shared state:
 * routeBounds wins over vehicleLatLng, the first camera change jumps and later ones animate, and
 * cameraLocked and paddingEnabled decide whether sheet changes refocus the camera.
 */
package app.map

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.j_2
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.m_2
import androidx.fragment.app.n0_2
import app.callback.MultiDispatcher
import app.di.features.JlrLocation
import app.di.features.LocationBatch
import app.ui.binding.JourneysBinding as MapErrorsBinding
import app.ui.binding.MapLoadingBinding
import app.ui.binding.ParkedLocationBinding
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.BitmapDescriptor
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.LatLngBounds
import com.amap.api.maps2d.model.MarkerOptions
import com.google.gson.internal.c_2
import com.prireto.jaguar.application.JLRApplication
import com.prireto.jaguar.feature.main.journeys.map.MapErrorView
import com.prireto.landrover.incontrolremote.ch.appstore.R
import com.amap.api.maps2d.CameraUpdate
import permission.PermissionActivity
import permission.PermissionManager
import com.amap.api.maps2d.CameraUpdateFactory
import app.anr.y0_2

class ParkedLocationFragment : m_2(), MapControls, v1.a_2.b_2, MainMapPresenter.MainMapView {

    /**
     * Both values are set in P0 from dimension resources. smallPadding is the margin used when
     * framing routeBounds. largePadding is subtracted from the sheet height for the map's bottom
     * padding and in the guideline math.
     */
    private var smallPadding = 0
    private var largePadding = 0

    /**
     * Height in pixels of the bottom sheet over the map. It is first read from the
     * BOTTOM_SHEET_HEIGHT argument and later replaced through setZoom.
     */
    private var bottomSheetHeight = 0
    /**
     * Receives true from n() and is handed out by mapInitializedSubject.
     */
    private val readySubject = io.reactivex.subjects.a_2<Boolean>()
    private lateinit var progressGuidelinePercentCalculator: n0_2
    private lateinit var presenter: MainMapPresenter
    /**
     * Receives each setEnabled value and is handed out by connectivityStatus.
     */
    private val touchSubject = io.reactivex.subjects.a_2<Boolean>()

    /**
     * Non-null only from B0 until D0 clears it. Every member except M0 dereferences it with !!, so
     * calling them outside that span throws.
     */
    private var binding: ParkedLocationBinding? = null

    /**
     * cameraInitialized makes the first camera update a jump and later ones animations.
     * cameraLocked is set by lockCamera and cleared by enablePadding, and it stops sheet resizes
     * and disablePadding from refocusing. paddingEnabled starts true and gates the bottom padding.
     */
    private var cameraInitialized = false
    private var cameraLocked = false
    private var paddingEnabled = true

    /**
     * Holds the last vehicle position and the bounds of the last location batch. Once routeBounds
     * is set, both focusCamera and showLocation frame it instead of the pin alone.
     */
    private var vehicleLatLng: LatLng? = null
    private var routeBounds: LatLngBounds? = null

    /**
     * Stops later refocusing and turns off the map's own location layer. A Throwable from that
     * setter goes to y0_2.f and does not propagate.
     */
    fun lockCamera() {
        cameraLocked = true
        val map = binding!!.map.map
        try {
            map.isMyLocationEnabled = false
        } catch (e: Throwable) {
            y0_2.f("AMap", "setMyLocationEnabled", e)
        }
    }

    /**
     * Builds the presenter from the application's component and the hosting activity. The activity
     * must be a PermissionActivity or the cast throws.
     */
    override fun A0(savedInstanceState: Bundle?) {
        super.A0(savedInstanceState)

        val component = (X0().application as JLRApplication).appComponent
        val permissionActivity = h0() as PermissionActivity

        presenter = MainMapPresenter(
            app.di.features.LocationStreamSource(X0()),
            PermissionManager(permissionActivity),
            app.vehicle5.VehiclePositionSource(component.vehiclePositionRepository(), component.vehicleRepository()),
            app.vehicle5.VehiclePositionStream(component.vehiclePositionRepository(), component.vehicleRepository(), component.lifecycleTracker(), component.localeProvider()),
            component.mainThreadScheduler(),
            component.ioScheduler()
        )

        progressGuidelinePercentCalculator = n0_2(0)

        // Falls back to 1 both when the key is missing and when the fragment has no arguments.
        bottomSheetHeight = arguments?.getInt("BOTTOM_SHEET_HEIGHT", 1) ?: 1
    }

    override fun B0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_amap_parked_location, container, false)
        // Binds the child views by hand and reports the first one that is missing
        var missingId = R.id.amap_view
        val mapView = cf.c_2.o(view, R.id.amap_view) as MapView?
        if (mapView != null) {
            missingId = R.id.map_errors_parked_location_layout
            val mapErrorsView: View? = cf.c_2.o(view, R.id.map_errors_parked_location_layout)
            if (mapErrorsView != null) {
                val mapErrors = MapErrorsBinding.bindMapError(mapErrorsView)
                val mapProgressView: View? = cf.c_2.o(view, R.id.map_progress)
                if (mapProgressView != null) {
                    val mapProgress = MapLoadingBinding.bind(mapProgressView)
                    // The inflated root must be a FrameLayout, or this cast throws.
                    val root = view as FrameLayout
                    binding = ParkedLocationBinding(root, mapView, mapErrors, mapProgress)
                    return root
                }
                missingId = R.id.map_progress
            }
        }
        // Reaching here means one of the three lookups returned null, and missingId names that
        // view. For example, a layout without map_progress reports map_progress.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Releases the map view, detaches the presenter and the layout listener, then drops the
     * binding. Any later binding!! access throws until B0 runs again.
     */
    override fun D0() {
        super.D0()
        val mapView = binding!!.map
        try {
            mapView.onDestroy()
        } catch (e: RemoteException) {
            y0_2.f("MapView", "onDestroy", e)
        }
        presenter.detachView()
        binding!!.root.removeOnLayoutChangeListener(layoutChangeListener)
        binding = null
    }

    override fun mapInitializedSubject(): io.reactivex.subjects.a_2<Boolean> = readySubject

    override fun J0() {
        super.J0()
        val mapView = binding!!.map
        try {
            mapView.onPause()
        } catch (e: RemoteException) {
            y0_2.f("MapView", "onPause", e)
        }
    }

    override fun L0() {
        super.L0()
        val mapView = binding!!.map
        try {
            mapView.onResume()
        } catch (e: RemoteException) {
            y0_2.f("MapView", "onResume", e)
        }
    }

    /**
     * Unlike the other callbacks, this one tolerates a missing binding and simply skips saving map
     * state.
     */
    override fun M0(bundle: Bundle) {
        val mapView = binding?.map ?: return
        try {
            mapView.onSaveInstanceState(bundle)
        } catch (e: RemoteException) {
            y0_2.f("MapView", "onSaveInstanceState", e)
        }
    }

    override fun N0() {
        super.N0()
        presenter.bindView(this)
    }

    override fun O0() {
        super.O0()
        presenter.onStop()
    }

    /**
     * The map view's onCreate runs before its map is configured, and the paddings are read before
     * the bottom padding is computed. The presenter is attached last, so its first calls find a
     * configured map.
     */
    override fun P0(view: View, savedInstanceState: Bundle?) {
        binding!!.map.onCreate(savedInstanceState)
        largePadding = n0().getDimensionPixelSize(R.dimen.grid_14x)
        smallPadding = n0().getDimensionPixelSize(R.dimen.grid_8x)

        val map = binding!!.map.map

        try {
            map.setOnMapLoadedListener(this)
        } catch (e: Throwable) {
            y0_2.f("AMap", "setOnMapLoadedListener", e)
        }
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isScaleControlsEnabled = true
        val gestureSettings = map.uiSettings
        try {
            gestureSettings.setAllGesturesEnabled(true)
        } catch (e: RemoteException) {
            y0_2.f("UiSettings", "setAllGesturesEnabled", e)
            e.printStackTrace()
        }
        map.uiSettings.isCompassEnabled = true
        val locationButtonSettings = map.uiSettings
        try {
            locationButtonSettings.isMyLocationButtonEnabled = false
        } catch (e: RemoteException) {
            y0_2.f("UiSettings", "setMyLocationButtonEnabled", e)
            e.printStackTrace()
        }
        val touchListener = MultiDispatcher(8, this)
        try {
            map.setOnMapTouchListener(touchListener)
        } catch (e: Throwable) {
            y0_2.f("AMap", "setOnMapTouchListener", e)
        }

        // Example: with a 600 px sheet and a largePadding of 140 px, the map gets 460 px of bottom
        // padding.
        val padding = if (paddingEnabled) bottomSheetHeight - largePadding else 0
        binding!!.map.setPadding(0, 0, 0, padding)

        // Waits for a layout pass in which both heights are known before placing the loading
        // guideline.
        binding!!.root.addOnLayoutChangeListener(layoutChangeListener)

        presenter.attachView(this)
    }

    override fun showLoadError() {
        (binding!!.mapErrorsParkedLocationLayout.parkedLocationMapUnavailable as MapErrorView).visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding!!.mapProgress.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding!!.mapProgress.root.visibility = View.GONE
    }

    // The location chain starts: the progress shows until the first location arrives.
    override fun showRefresh() {
        showLoading()
    }

    // Only the vehicle's own pin is shown; nothing on this map can be selected.
    override fun clearSelection() {
    }

    /**
     * Takes a new bottom-sheet height and ignores a repeat of the current one. If both views are
     * already laid out it moves the guideline now; otherwise it defers that to the layout
     * listener. It re-pads only while padding is on, and refocuses only while the camera is also
     * unlocked.
     */
    override fun setZoom(newHeight: Int) {
        if (bottomSheetHeight == newHeight) {
            return
        }
        bottomSheetHeight = newHeight

        val parkedLoc = binding!!
        val parkedLocLayoutHeight = parkedLoc.root.height
        val progressLayoutHeight = parkedLoc.mapProgress.progressUpdate.height

        if (parkedLocLayoutHeight > 0 && progressLayoutHeight > 0) {
            updateProgressGuideline(parkedLocLayoutHeight, progressLayoutHeight)
        } else {
            parkedLoc.root.addOnLayoutChangeListener(layoutChangeListener)
        }

        if (paddingEnabled) {
            binding!!.map.setPadding(0, 0, 0, bottomSheetHeight - largePadding)
            if (!cameraLocked) {
                focusCamera()
            }
        }
    }

    /**
     * Retries the guideline update on each layout pass. It unregisters itself only once both the
     * root and the progress view report a positive height, so zero-height passes keep it waiting.
     */
    private val layoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            val listener = this
            binding!!.apply {
                val parkedLocLayoutHeight = root.height
                val progressLayoutHeight = mapProgress.progressUpdate.height

                if (parkedLocLayoutHeight > 0 && progressLayoutHeight > 0) {
                    updateProgressGuideline(parkedLocLayoutHeight, progressLayoutHeight)
                    root.removeOnLayoutChangeListener(listener)
                }
            }
        }
    }

    /**
     * Replaces everything on the map with one pin at the vehicle. It then frames routeBounds if a
     * batch has arrived, otherwise the vehicle at DEFAULT_ZOOM_LEVEL.
     */
    override fun showLocation(vehicleLocation: JlrLocation) {
        vehicleLatLng = LatLng(vehicleLocation.latitude, vehicleLocation.longitude)

        val marker = MarkerOptions().apply {
            a = vehicleLatLng
            d = 0.5f
            e = 0.5f
            // icon stays null if there is no context, the bitmap cannot be decoded or the
            // descriptor cannot be built. a(icon) is still called with that null.
            var icon: BitmapDescriptor? = null
            try {
                val context = k0()
                if (context != null) {
                    val bitmap = context.resources.openRawResource(R.drawable.ic_parked_location_pin).use { BitmapFactory.decodeStream(it) }
                    if (bitmap != null) {
                        try {
                            icon = BitmapDescriptor(bitmap)
                        } catch (error: Throwable) {
                            y0_2.f("BitmapDescriptorFactory", "fromBitmap", error)
                        }
                    }
                }
            } catch (error: Throwable) {
                y0_2.f("BitmapDescriptorFactory", "fromResource", error)
            }
            a(icon)
        }

        binding!!.map.map.run {
            // A RemoteException from clear goes to y0_2.f and is rethrown wrapped in a
            // RuntimeException, so no pin is added. Any other Throwable only goes to y0_2.f, and
            // the pin is still added.
            try {
                clear()
            } catch (e: RemoteException) {
                y0_2.f("AMap", "clear", e)
                throw RuntimeException(e)
            } catch (e: Throwable) {
                y0_2.f("AMap", "clear", e)
            }
            addMarker(marker)
        }

        if (routeBounds != null) {
            applyCameraUpdate(j_2.j(routeBounds, smallPadding))
        } else {
            applyCameraUpdate(CameraUpdateFactory.newLatLngZoom(vehicleLatLng, DEFAULT_ZOOM_LEVEL))
        }

        cameraInitialized = true
    }

    override fun n() {
        readySubject.onNext(true)
    }

    override fun setEnabled(relayEvent: Boolean) {
        touchSubject.onNext(relayEvent)
    }

    override fun connectivityStatus(): io.reactivex.i<Boolean> = touchSubject

    /**
     * Builds bounds covering every location in the batch and keeps them, so later refocusing
     * frames the whole batch. It then frames them right away with smallPadding.
     */
    override fun showMarker(latLngBounds: LocationBatch) {
        val builder = LatLngBounds.a_2()
        latLngBounds.locations.forEach { location ->
            builder.b(LatLng(location.latitude, location.longitude))
        }
        routeBounds = builder.a()
        applyCameraUpdate(j_2.j(routeBounds, smallPadding))
    }

    /**
     * Restores the bottom padding, unlocks the camera and refocuses. It does nothing when padding
     * is already on, so in that case a locked camera stays locked.
     */
    fun enablePadding() {
        if (paddingEnabled) {
            return
        }
        paddingEnabled = true
        cameraLocked = false
        binding!!.map.setPadding(0, 0, 0, bottomSheetHeight - largePadding)
        focusCamera()
    }

    /**
     * Removes the bottom padding so the map uses its full height, refocusing only if the camera is
     * not locked. It does nothing when padding is already off.
     */
    fun disablePadding() {
        if (paddingEnabled.not()) {
            return
        }
        paddingEnabled = false
        binding!!.map.setPadding(0, 0, 0, 0)
        if (!cameraLocked) {
            focusCamera()
        }
    }

    /**
     * The first update jumps with moveCamera and marks the camera initialized; every later one
     * animates. Failures from either call go to y0_2.f and do not stop the caller.
     */
    private fun applyCameraUpdate(cameraUpdate: CameraUpdate) {

        if (cameraInitialized) {
            val map = binding!!.map.map
            try {
                map.animateCamera(cameraUpdate)
            } catch (e: Throwable) {
                y0_2.f("AMap", "animateCamera", e)
            }
        } else {
            val map = binding!!.map.map
            try {
                map.moveCamera(cameraUpdate)
            } catch (e: Throwable) {
                y0_2.f("AMap", "moveCamera", e)
            }
            cameraInitialized = true
        }
    }

    /**
     * Reframes on routeBounds when present, otherwise on the vehicle position. It does nothing
     * before either is known.
     */
    private fun focusCamera() {
        if (routeBounds != null) {
            applyCameraUpdate(j_2.j(routeBounds, smallPadding))
        } else {
            vehicleLatLng?.let {
                var position: CameraPosition? = null
                try {
                    if (it == null) {
                        Log.w("CameraPosition", "target is null")
                    } else {
                        position = CameraPosition(it, 0.0f, 0.0f, 0.0f)
                    }
                } catch (e: Throwable) {
                    y0_2.f("CameraPosition", "build", e)
                }
                applyCameraUpdate(CameraUpdateFactory.newCameraPosition(position))
            }
        }
    }

    /**
     * Centres the progress view in the map area above the sheet, as a fraction of the height below
     * largePadding. Example: a 1000 px root, 100 px progress view, 140 px largePadding and 600 px
     * sheet give total 860 and offset 460. guidePercent is then (50 + 200) / 860, about 0.29.
     * largePadding cancels out in total minus offset, which is just root height minus sheet
     * height.
     */
    private fun updateProgressGuideline(parkedLocLayoutHeight: Int, progressLayoutHeight: Int) {
        val total = parkedLocLayoutHeight - largePadding
        val offset = bottomSheetHeight - largePadding

        ConstraintSet().apply {
            clone(binding!!.mapProgress.root)
            // Positions the loading guideline relative to the map area left above the bottom sheet
            getConstraint(R.id.map_loading_guideline).layout.guidePercent = (progressLayoutHeight / 2.0f + (total - offset) / 2.0f) / total
            // Setting begin and end to -1 leaves the percent as the guideline's only position.
            getConstraint(R.id.map_loading_guideline).layout.guideBegin = -1
            getConstraint(R.id.map_loading_guideline).layout.guideEnd = -1
            val root = binding!!.mapProgress.root
            applyTo(root)
            root.setConstraintSet(null)
            root.requestLayout()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_ZOOM_LEVEL = 17f
    }

}
