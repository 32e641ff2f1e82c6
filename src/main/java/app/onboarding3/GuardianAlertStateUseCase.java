/*
 * Produces a Boolean stream describing the guardian alert state. It merges four sources: the
 * vehicle's stolen status, the alert-triggered flag, a status stream derived from the active
 * vehicle, and the subscription notification flag. NotificationHandlerFunction combines them and
 * an ActionHandler mapper converts the result. The mapped stream is wrapped together with a
 * supplier holding TRUE before it is returned.
 */
package app.onboarding3;

import account.MappingFunction;

import androidx.annotation.NonNull;

import app.cac.StatusMapper;
import app.combine.NotificationHandlerFunction;
import app.expiry.DisabledSubscriptionFlag;
import app.jalvano.PelteVoEnabledUseCase;
import app.remote2.ActionHandler;
import app.stolen.StolenStatusViewModel;
import app.usecase.UseCase;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.internal.operators.observable.k1_2;
import io.reactivex.internal.operators.observable.q0_2;

public final class GuardianAlertStateUseCase extends UseCase {

    public final StolenStatusViewModel vehicleSecurityRepository;
    public final PelteVoEnabledUseCase guardianAlertTriggeredUseCase;
    public final VehicleRepository vehicleRepository;
    public final DisabledSubscriptionFlag subscriptionsNotificationUseCasesFacade;

    public GuardianAlertStateUseCase(
            @NonNull StolenStatusViewModel vehicleSecurityRepository,
            @NonNull PelteVoEnabledUseCase guardianAlertTriggeredUseCase,
            @NonNull VehicleRepository vehicleRepository,
            @NonNull DisabledSubscriptionFlag subscriptionsNotificationUseCasesFacade) {
        this.vehicleSecurityRepository = vehicleSecurityRepository;
        this.guardianAlertTriggeredUseCase = guardianAlertTriggeredUseCase;
        this.vehicleRepository = vehicleRepository;
        this.subscriptionsNotificationUseCasesFacade = subscriptionsNotificationUseCasesFacade;
    }

    @NonNull
    @Override
    public final io.reactivex.o<Boolean> getObservable() {
        io.reactivex.internal.operators.observable.m_2 stolenStatus =
                vehicleSecurityRepository.observeStolenStatus().p();
        // The alert-triggered use case's execute result is adapted into the same stream type as
        // the other sources so that all four can be combined.
        io.reactivex.internal.operators.observable.m_2 alertTriggered =
                io.reactivex.i.of(guardianAlertTriggeredUseCase.execute()).p();
        io.reactivex.i activeVinChanges = vehicleRepository.observeActiveVinChanged();
        // Each change of the active VIN is mapped through a MappingFunction built with the vehicle
        // repository, so the vehicle source follows whichever vehicle is currently active.
        io.reactivex.i vehicles = activeVinChanges.K(new MappingFunction(23, vehicleRepository));
        // This mapper is applied to the per-vehicle stream in the q0_2 operator below, before that
        // stream joins the combination.
        StatusMapper statusMapper = new StatusMapper(2);
        // Combines the stolen state, alert trigger, vehicle state and notification state
        io.reactivex.i combined = io.reactivex.i.c(
                stolenStatus,
                alertTriggered,
                new q0_2<>(vehicles, statusMapper).p(),
                subscriptionsNotificationUseCasesFacade.execute().distinctUntilChanged(),
                new NotificationHandlerFunction());
        // ActionHandler(22) turns the combined value into the final Boolean emitted by this use
        // case.
        ActionHandler resultMapper = new ActionHandler(22);
        k1_2 mapped = new k1_2<>(combined, resultMapper);
        Boolean initialValue = Boolean.TRUE;
        if (initialValue == null) {
            throw new NullPointerException("element is null");
        }
        // TRUE is held in a supplier and handed to c_2 together with the mapped stream, which
        // forms the returned observable.
        io.reactivex.internal.functions.a_2.o initialSupplier =
                new io.reactivex.internal.functions.a_2.o<>(initialValue);
        return new io.reactivex.internal.operators.observable.c_2<>(mapped, initialSupplier);
    }
}
