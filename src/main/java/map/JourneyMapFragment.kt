package map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.amap.api.maps2d.MapView

/**
 * Map of one journey, shown above the details bottom sheet. Reads JOURNEY_MAP_ID and
 * ARG_BOTTOM_SHEET_HEIGHT from its arguments; the sheet's peek height is kept clear at the bottom.
 */
class JourneyMapFragment : Fragment() {
    private var mapView: MapView? = null

    val journeyId: Long get() = arguments?.getLong("JOURNEY_MAP_ID") ?: 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = MapView(inflater.context)
        view.setPadding(0, 0, 0, arguments?.getInt("ARG_BOTTOM_SHEET_HEIGHT") ?: 0)
        view.onCreate(savedInstanceState)
        mapView = view
        return view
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
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }
}
