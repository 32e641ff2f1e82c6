/*
 * Loader whose getCompletable starts from the VehicleRepository's active-VIN change stream and
 * hands on work to a SwitchFunction. That function receives this instance, so it can reach both
 * repositories.
 */
package app.syteno;

import app.ev.notification.SyteNoViewModel;
import app.loader.LoaderManager;
import analytics.SwitchFunction;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import runtime.Intrinsics;

public final class SyteNoSettingsSync extends LoaderManager {
    public final VehicleRepository vehicleRepository;
    public final SyteNoViewModel settingsRepository;

    public SyteNoSettingsSync(VehicleRepository vehicleRepository, SyteNoViewModel syteNoSettingsRepository) {
        Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
        Intrinsics.checkNotNullParameter(syteNoSettingsRepository, "syteNoSettingsRepository");

        this.vehicleRepository = vehicleRepository;
        this.settingsRepository = syteNoSettingsRepository;
    }

    @Override // app.loader.LoaderManager
    public final io.reactivex.a_2 getCompletable() {
        // SwitchFunction is built with 24 and this. The stream's r() result and that function are
        // wrapped in j_2 and then in g.
        return new io.reactivex.internal.operators.completable.g<>(new io.reactivex.internal.operators.single.j_2<>(vehicleRepository.observeActiveVinChanged().r(), new SwitchFunction(24, this)));
    }
}
