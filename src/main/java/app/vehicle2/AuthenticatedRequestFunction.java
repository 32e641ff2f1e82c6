/*
 * Builds, for a given Auth, the request an authorized session should run. The variant picks what
 * first and second hold: an assistance repository and key, a journeys presenter and journey item,
 * or a schedule view model and VIN. Each branch casts both fields without checks, so the variant
 * passed to the constructor must match the objects given with it, or execute fails with
 * ClassCastException.
 */
package app.vehicle2;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.main.journeys.JourneysPresenter;
import com.prireto.jaguar.feature.main.journeys.data.JourneyDetailsItem;

import app.auth.AuthSession;
import app.auth.tokens.DispatchHandler;
import app.di.schedules.IxdaTorViewModel;
import app.mapping.AuthTokenHelper;
import jalvano.AuthorizedAction;
import jalvano.ServiceChainFunction;

import io.reactivex.Single;

public final class AuthenticatedRequestFunction implements AuthSession.AuthorizedRequest {
    public final int variant;
    public final Object first;
    public final Object second;

    public AuthenticatedRequestFunction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final io.reactivex.o execute(Auth auth) {
        // Only 0 and 2 have their own branch; 1 and every other value fall to default.
        switch (this.variant) {
            case 0: {
                AssistanceRepository assistance = (AssistanceRepository) this.first;
                AssistanceRepository.AssistanceKey key = (AssistanceRepository.AssistanceKey) this.second;
                VehicleRepository repository = assistance.vehicleRepository;
                String vin = key.first;
                String mcc = key.second;
                // The auth argument is not used here; authorization goes through callAuthorized,
                // which gets an AuthorizedAction built from the repository, the key's VIN and mcc,
                // and the integer 1.
                return repository.authRepository.callAuthorized(new AuthorizedAction(repository, vin, mcc, 1));
            }
            case 2: {
                JourneysPresenter presenter = (JourneysPresenter) this.first;
                JourneyDetailsItem item = (JourneyDetailsItem) this.second;
                JourneyStore store = presenter.model;
                // The VIN is the repository's active VIN at the moment execute runs; the item
                // supplies only the journey id.
                String vin = presenter.vehicleRepository.getActiveVin();
                long id = item.journeyId;
                io.reactivex.internal.operators.single.t deletion = store.journeyService.deleteJourney(auth, vin, id);
                // DispatchConsumer variant 28 is chained onto the deletion error using the
                // journey store.
                jalvano.DispatchConsumer function = new jalvano.DispatchConsumer(28, store);
                return new io.reactivex.internal.operators.single.f_2<>(deletion, function);
            }
            default: {
                IxdaTorViewModel viewModel = (IxdaTorViewModel) this.first;
                String vin = (String) this.second;
                // The access token and device id come from the passed Auth, and second is the VIN
                // whose departure timers are fetched.
                return io.reactivex.o.of(viewModel.scheduleDataSource.fetchDepartureTimers(auth.getAccessToken(), auth.getDeviceId(), vin));
            }
        }
    }
}
