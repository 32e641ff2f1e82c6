/*
 * Loader that takes a ValidSyteNoSetting. It builds its result from the VehicleRepository's
 * active-VIN change stream and a SwitchConsumer that holds both this instance and that setting,
 * which gives the consumer access to the settings repository.
 */
package app.syteno;

import account.requests.SwitchConsumer;

import app.ev.notification.SyteNoViewModel;
import app.loader.LoaderManager;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import runtime.Intrinsics;

public final class UpdateSyteNoSettingUseCase extends LoaderManager {
    public final VehicleRepository vehicleRepository;
    public final SyteNoViewModel settingsRepository;

    public UpdateSyteNoSettingUseCase(VehicleRepository vehicleRepository, SyteNoViewModel syteNoSettingsRepository) {
        Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
        Intrinsics.checkNotNullParameter(syteNoSettingsRepository, "syteNoSettingsRepository");

        this.vehicleRepository = vehicleRepository;
        this.settingsRepository = syteNoSettingsRepository;
    }

    @Override // app.loader.LoaderManager
    public final io.reactivex.a_2 getCompletableWith(Object obj) {
        // obj must be a ValidSyteNoSetting; other types fail the cast and null fails the
        // check below.
        ValidSyteNoSetting validSyteNoSetting = (ValidSyteNoSetting) obj;
        Intrinsics.checkNotNullParameter(validSyteNoSetting, "param");

        // A new chain is built on each call, so each setting gets its own SwitchConsumer tagged 6.
        // The stream's r() result and the consumer go into h_2, and then into g.
        return new io.reactivex.internal.operators.completable.g<>(new io.reactivex.internal.operators.single.h_2<>(vehicleRepository.observeActiveVinChanged().r(), new SwitchConsumer(6, this, validSyteNoSetting)));
    }
}
