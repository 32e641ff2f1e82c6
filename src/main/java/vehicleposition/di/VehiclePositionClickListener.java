/*
 * Handles a click delivered as a Unit. It asks the held view to open the parked location with the
 * held summary's map provider, then records a parked-location analytics event through the
 * presenter.
 */
package vehicleposition.di;

import com.prireto.jaguar.analytics.Event;

import com.prireto.jaguar.feature.main.vehicleposition.VehiclePositionPresenter;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public final class VehiclePositionClickListener implements Consumer {

    public final VehiclePositionPresenter presenter;
    public final VehiclePositionPresenter.View item;
    public final VehiclePositionPresenter.VehicleSummary view;

    public VehiclePositionClickListener(
            VehiclePositionPresenter vehiclePositionPresenter,
            VehiclePositionPresenter.View iCon,
            VehiclePositionPresenter.VehicleSummary vehicleSummary
    ) {
        this.presenter = vehiclePositionPresenter;
        this.item = iCon;
        this.view = vehicleSummary;
    }

    @Override
    public void accept(Object obj) {
        VehiclePositionPresenter vehiclePositionPresenter = presenter;
        VehiclePositionPresenter.View vehiclePositionAndWeatherView = item;
        VehiclePositionPresenter.VehicleSummary vehiclePositionAndWeatherData = view;
        // The cast requires the stream to emit Unit; any other element type throws
        // ClassCastException here.
        Unit unit = (Unit) obj;
        // Only dereferences the presenter, so a null presenter fails before the view is touched.
        vehiclePositionPresenter.getClass();
        String str = vehiclePositionAndWeatherData.nickname;
        vehiclePositionAndWeatherView.openParkedLocation(vehiclePositionAndWeatherData.mapProvider);
        // Tracking runs after the open call, so if opening throws, no event is recorded.
        vehiclePositionPresenter.analytics.track(Event.PARKED_LOCATION_OPEN_MAP);
    }
}
