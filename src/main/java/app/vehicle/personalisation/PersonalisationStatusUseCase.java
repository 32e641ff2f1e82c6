/*
 * Builds the stream that decides whether personalisation applies to a vehicle, given its VIN. It
 * combines a stored per-VIN flag, a value mapped from the vehicle's attributes and the
 * switch-version toggle stream, then maps the combined result once more.
 */
package app.vehicle.personalisation;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.q0_2;

import app.loader.LoaderManager;
import app.auth.tokens.ResultMapper;
import app.utils.MiscUtils;

public final class PersonalisationStatusUseCase extends LoaderManager {
    public final VehicleRepository vehicleRepository;
    public final SwitchVersionToggleUseCase switchVersionToggleUseCase;

    public PersonalisationStatusUseCase(VehicleRepository vehicleRepository,
                                        SwitchVersionToggleUseCase personalisationAvailableUseCase) {
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(personalisationAvailableUseCase, "personalisationAvailableUseCase");
        this.vehicleRepository = vehicleRepository;
        this.switchVersionToggleUseCase = personalisationAvailableUseCase;
    }

    @Override
    public final Observable getMaybeWith(Object params) {
        String vin = (String)params;
        rg.i.e(vin, "params");
        // Stored per-vehicle flag; nothing stored counts as disabled
        Boolean storedPersonalisation =
                (Boolean) vehicleRepository.secureStorage.read(Boolean.class, "personalisation_" + vin);
        // The flag is read once, when getMaybeWith is called rather than on subscription, so a
        // flag stored later is seen only by a newly built stream. For example, VIN "X1" reads the
        // key "personalisation_X1".
        Observable<Boolean> vehiclePersonalisation =
                io.reactivex.i.x(storedPersonalisation != null ? storedPersonalisation.booleanValue() : false);

        Observable modelName = new q0_2<>(vehicleRepository.observeVehicleAttributesForVin(vin),
                new ResultMapper(8));

        // combineLatest emits nothing until all three sources have emitted at least once.
        return new q0_2<>(
                Observable.combineLatest(vehiclePersonalisation, modelName,
                        switchVersionToggleUseCase.observe(), MiscUtils.INSTANCE),
                new com.prireto.jaguar.api.journey.RemoteResultMapper(8));
    }
}
