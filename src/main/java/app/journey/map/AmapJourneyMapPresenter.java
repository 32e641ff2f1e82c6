/*
 * Specializes the journey-map presenter for LatLng coordinates. It holds the route provider and a
 * computation scheduler, which the base attachView reads after casting itself to this type, and it
 * converts GeoPoint values into LatLng.
 */
package app.journey.map;

import analytics.AnalyticsTracker;

import app.route.RouteProvider;

import com.amap.api.maps2d.model.LatLng;
import com.prireto.jaguar.api.journey.GeoPoint;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;

import io.reactivex.n_2;

import java.util.List;

import rg.i;

public final class AmapJourneyMapPresenter extends JourneyMapPresenterBase<AmapJourneyMapPresenter.ExtendedJourneyMapView, List<LatLng>, LatLng, LatLng> {
    public final AnalyticsTracker positionRepository;
    public final n_2 computationScheduler;
    public final RouteProvider routeProvider;

    /**
     * The tracker goes both to the base class and to a field here. The scheduler goes to the base,
     * while computationScheduler stays here for the route subscription built in the base
     * attachView.
     */
    public AmapJourneyMapPresenter(JourneyStore journeyRepository, AnalyticsTracker positionRepository, long journeyId, n_2 computationScheduler, n_2 scheduler, RouteProvider routeProvider) {
        super(journeyId, journeyRepository, positionRepository, scheduler);
        this.positionRepository = positionRepository;
        this.computationScheduler = computationScheduler;
        this.routeProvider = routeProvider;
    }

    @Override
    public LatLng toLatLng(GeoPoint geoPoint){
        Object creator = LatLng.CREATOR;
        i.c(geoPoint);
        // The LatLng is built from the point's latitude and longitude in that order.
        LatLng latLng = new LatLng(geoPoint.getLatitude(),geoPoint.getLongitude());
        return latLng;
    }

    public interface ExtendedJourneyMapView extends MapVisibilityView<List<LatLng>, LatLng> {
    }
}
