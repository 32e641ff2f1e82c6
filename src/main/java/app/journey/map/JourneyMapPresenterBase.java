/*
 * Base presenter for a journey map view. On attach it starts three subscriptions and registers
 * each through addViewDisposable: the route from the route provider, the view's positions subject,
 * and the view's lifecycle events. attachView casts the presenter to AmapJourneyMapPresenter and
 * the view to its ExtendedJourneyMapView, so it works only for that final class and that view
 * type. PositionPair and MarkerPair each hold a first and a last point.
 */
package app.journey.map;

import analytics.AnalyticsTracker;

import animation.LoggingConsumer;
import animation.SwitchFunction2;
import animation.SwitchingCallback;

import app.dranovo.ReactiveLambda;
import app.remote2.ResultConsumer;

import com.amap.api.maps2d.model.LatLng;
import com.prireto.jaguar.api.journey.AbstractRoute;
import com.prireto.jaguar.api.journey.GeoPoint;
import com.prireto.jaguar.api.journey.Position;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;

import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.n_2;
import io.reactivex.o;

import rg.i;

public abstract class JourneyMapPresenterBase<AbstractView extends JourneyMapPresenterBase.JourneyMapView<Polyline, Marker>, Polyline, Marker, GeoCoordinate>
        extends BasePresenter<AbstractView> {

    public final long journeyId;
    public final JourneyStore journeyRepository;
    public final AnalyticsTracker locationRepository;
    public final n_2 scheduler;
    /**
     * Starts true, and nothing in this class changes it.
     */
    public boolean initialized = true;

    public JourneyMapPresenterBase(
            long journeyId,
            JourneyStore journeyRepository,
            AnalyticsTracker locationRepository,
            n_2 scheduler
    ) {
        this.journeyId = journeyId;
        this.journeyRepository = journeyRepository;
        this.locationRepository = locationRepository;
        this.scheduler = scheduler;
    }

    public abstract LatLng toLatLng(GeoPoint geoPoint);

    @Override
    public void attachView(AbstractView view) {
        super.attachView(view);
        // These casts are needed because the route provider, the computation scheduler and the
        // extended view type exist only on the Amap subclass. Any other presenter class throws
        // ClassCastException here.
        AmapJourneyMapPresenter presenter = (AmapJourneyMapPresenter) this;
        AmapJourneyMapPresenter.ExtendedJourneyMapView amapView = (AmapJourneyMapPresenter.ExtendedJourneyMapView) view;
        i.e(amapView, "view");

        io.reactivex.i positions = o.g(presenter.routeProvider.getRoute())
                .o()
                .s(new SwitchFunction2(17, presenter));
        ActionConsumer showMapAction = new ActionConsumer(1, amapView);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // Results go to ResultConsumer, which receives both the view and the presenter, and errors
        // go to LoggingConsumer.
        addViewDisposable(new p_2<>(positions, emptyConsumer, showMapAction, emptyAction)
                .C(presenter.computationScheduler)
                .subscribe(new ResultConsumer(9, amapView, presenter), new LoggingConsumer(10)));

        // Position updates from the view are mapped through SwitchingCallback, which receives this
        // presenter, and the results are handed back to a ReactiveLambda that holds the view.
        io.reactivex.subjects.b_2 positionsSubject = view.getPositionsSubject();
        SwitchingCallback mapper = new SwitchingCallback(5, this);
        addViewDisposable(new w_2<>(positionsSubject, mapper).subscribe(new ReactiveLambda(1, view)));

        addViewDisposable(view.getLifecycleEvents().subscribe(new ActionConsumer(0, this)));
    }

    /**
     * Contract for the map view: calls for loading, map display, clearing and showing a journey,
     * plus the two subjects that attachView subscribes to.
     */
    public interface JourneyMapView<Polyline, Marker> {
        io.reactivex.subjects.a_2 getLifecycleEvents();
        void showLoading();
        void showMap();
        io.reactivex.subjects.b_2 getPositionsSubject();
        void clearMap();
        void hideLoading();
        void showJourney(AbstractRoute<Polyline, Marker> abstractRoute);
        void onStop();
    }

    public static final class PositionPair {
        public final GeoPoint first;
        public final GeoPoint second;

        /**
         * Takes Position values but stores them in GeoPoint fields, so Position must be assignable
         * to GeoPoint.
         */
        public PositionPair(Position first, Position last) {
            this.first = first;
            this.second = last;
        }


    }

    public static final class MarkerPair<Marker> {

        public final Marker first;

        public final Marker second;


        /**
         * The casts to Marker are unchecked and erased, so a mismatch only fails later, when a
         * field is read as a concrete Marker type.
         */
        public MarkerPair(LatLng first, LatLng last) {
            this.first = (Marker) first;
            this.second = (Marker) last;
        }

    }

}
