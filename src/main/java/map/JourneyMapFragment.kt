package map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.journey.map.AmapJourneyMapPresenter
import app.route.RouteProvider
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.LatLngBounds
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.PolylineOptions
import com.prireto.jaguar.api.journey.AbstractRoute
import com.prireto.jaguar.application.JLRApplication

/**
 * Map of one journey, shown above the details bottom sheet. Reads JOURNEY_MAP_ID and
 * ARG_BOTTOM_SHEET_HEIGHT from its arguments; the sheet's peek height is kept clear at the bottom.
 * It is the view of the journey's map presenter, which loads the route and hands it to showJourney.
 */
class JourneyMapFragment : Fragment(), AmapJourneyMapPresenter.ExtendedJourneyMapView {
    private var mapView: MapView? = null
    private var presenter: AmapJourneyMapPresenter? = null
    private val lifecycleEvents = io.reactivex.subjects.a_2<Any?>()
    private val positions = io.reactivex.subjects.b_2<Any?>()

    val journeyId: Long get() = arguments?.getLong("JOURNEY_MAP_ID") ?: 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = MapView(inflater.context)
        view.setPadding(0, 0, 0, arguments?.getInt("ARG_BOTTOM_SHEET_HEIGHT") ?: 0)
        view.onCreate(savedInstanceState)
        mapView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val component = JLRApplication.fromContext(requireContext()).appComponent
        // The route is drawn only while there is a map to draw it on.
        val mapPresenter = AmapJourneyMapPresenter(
            component.journeyStore(), component.analyticsTracker(), journeyId,
            component.computationScheduler(), component.mainThreadScheduler(), RouteProvider { mapView != null }
        )
        presenter = mapPresenter
        mapPresenter.attachView(this)
        mapView?.map?.setOnMapLoadedListener { lifecycleEvents.onNext(true) }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        presenter?.detachView()
        presenter = null
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    override fun getLifecycleEvents() = lifecycleEvents

    override fun getPositionsSubject() = positions

    override fun showLoading() {
        mapView?.alpha = 0.5f
    }

    override fun hideLoading() {
        mapView?.alpha = 1f
    }

    override fun showMap() {
        mapView?.visibility = View.VISIBLE
    }

    override fun setMapVisible(visible: Boolean) {
        mapView?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun clearMap() {
        mapView?.map?.clear()
    }

    override fun showJourney(abstractRoute: AbstractRoute<List<LatLng>, LatLng>) {
        val map = mapView?.map ?: return
        map.addPolyline(PolylineOptions().addAll(abstractRoute.polyline))
        map.addMarker(MarkerOptions().apply { a = abstractRoute.startPoint })
        map.addMarker(MarkerOptions().apply { a = abstractRoute.endPoint })
        // The camera frames the whole route.
        val bounds = LatLngBounds.a_2()
        abstractRoute.polyline.forEach { bounds.b(it) }
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.a(), 0))
        hideLoading()
    }

    override fun onStop() {
        super.onStop()
        hideLoading()
    }
}
