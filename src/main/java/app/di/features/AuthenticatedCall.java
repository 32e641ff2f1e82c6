/*
 * Describes one authorized request that an AuthSession can run once it has an Auth to pass to
 * execute. The constructor stores an owner and two untyped arguments. kind decides how execute
 * casts them and which request it builds: a vehicle position fetch followed by reverse geocoding,
 * a remote function status fetch, a journey query, or a PIN change. Each branch casts without
 * checks, so the owner and arguments must have the runtime classes the chosen kind expects, or
 * execute throws ClassCastException.
 */
package app.di.features;

import app.auth.AuthSession;
import app.auth.SessionClearable;

import app.biometrics3.PinRepository;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.pin.dto.ChangePinRequest;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;

import app.auth.tokens.DispatchHandler;

import io.reactivex.internal.operators.flowable.y;
import io.reactivex.internal.operators.single.s_2;

import app.mapping.AuthTokenHelper;
import app.mapping.SwitchingFunction;

import org.joda.time.DateTime;

import app.remote2.ActionConsumer;
import app.remote2.AbstractRemoteFunctionController;

import app.callback.ReactiveCallback;

public final class AuthenticatedCall implements AuthSession.AuthorizedRequest {
  // Selects which request this instance performs
  public final int kind;
  /**
   * Supplies the collaborators for the request; for example, kind 0 expects a
   * VehiclePositionRepository and kind 2 a JourneyStore.
   */
  public final SessionClearable owner;
  public final Object first;
  public final Object second;

  public AuthenticatedCall(final SessionClearable owner, final Object first, final Object second, final int kind) {
    this.kind = kind;
    this.owner = owner;
    this.first = first;
    this.second = second;
  }

  @Override
  public final io.reactivex.o execute(final Auth auth) {
    // Only 0, 1 and 2 are matched; any other value, such as 3 or -1, runs the PIN change branch.
    switch(kind) {
      case 0: {
        final VehiclePositionRepository repository = (VehiclePositionRepository) this.owner;
        final String vin = (String) this.first;
        final String language = (String) this.second;
        final VehicleLocationService service = repository.service;
        // One token string is built per call from the Auth and a builder seeded with Bearer, then
        // passed both to the position request and to PositionMapper, so both requests carry the
        // same Authorization value.
        final String token = AuthTokenHelper.buildAccessToken(auth, new StringBuilder().append("Bearer"));
        final io.reactivex.o position = service.api.getPosition(token, auth.getDeviceId(), vin);
        // For each position response, PositionMapper requests a reverse geocode of its coordinates
        // in the given language.
        final PositionMapper positionMapper = new PositionMapper(service, token, auth, language, vin);
        final io.reactivex.internal.operators.single.j_2 geocoded = new io.reactivex.internal.operators.single.j_2<>(position, positionMapper);
        final DispatchHandler errorMapper = new DispatchHandler(4, service);
        final s_2 mapped = new s_2<>(geocoded, errorMapper);
        final ReactiveCallback sessionHandler = new ReactiveCallback(4, service);
        return new io.reactivex.internal.operators.single.f_2<>(mapped, sessionHandler).m(service.scheduler);
      }
      case 1: {
        final AbstractRemoteFunctionController controller = (AbstractRemoteFunctionController) this.owner;
        final RemoteFunctionResponse response = (RemoteFunctionResponse) this.first;
        final ServiceType serviceType = (ServiceType) this.second;
        final y status = controller.statusRouter.fetchStatus(auth, response).k(new SwitchingFunction(5, controller));
        final ActionConsumer handler = new ActionConsumer(1, controller, serviceType);
        return new io.reactivex.internal.operators.single.h_2<>(status, handler);
      }
      case 2: {
        final JourneyStore store = (JourneyStore) this.owner;
        final DateTime startTime = (DateTime) this.first;
        final DateTime endTime = (DateTime) this.second;
        // The VIN is read from vehicleRepository when the request runs, not when it is constructed.
        return store.journeyService.getJourneys(auth, store.vehicleRepository.getActiveVin(), startTime, endTime, 0);
      }
      default: {
        final PinRepository repository = (PinRepository) this.owner;
        final String current = (String) this.first;
        final String newPin = (String) this.second;
        // Both PIN strings go into one ChangePinRequest as given; nothing here checks their format
        // or that they differ.
        return repository.pinApi.changePin(auth, new ChangePinRequest(current, newPin));
      }
    }
  }
}
