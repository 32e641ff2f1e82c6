/*
 * Concrete map presenter whose view type, MainMapView, is a MapView2 with no extra methods; the
 * constructor hands all six dependencies unchanged to MapPresenter, whose bindView does all the
 * stream wiring.
 */
package app.map;

import app.di.features.LocationStreamSource;
import app.vehicle5.VehiclePositionSource;
import app.vehicle5.VehiclePositionStream;
import io.reactivex.n_2;
import permission.PermissionManager;

public final class MainMapPresenter extends MapPresenter<MainMapPresenter.MainMapView> {

    public interface MainMapView extends MapPresenter.MapView2 {
    }

    public MainMapPresenter(LocationStreamSource dataSource, PermissionManager settings, VehiclePositionSource reporter, VehiclePositionStream tracker, n_2 observeScheduler, n_2 subscribeScheduler) {
        super(dataSource, settings, reporter, tracker, observeScheduler, subscribeScheduler);
    }
}
