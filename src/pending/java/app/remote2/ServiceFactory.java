package app.remote2;

import android.content.Context;

import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.remotefunction.climate.climateButton.ClimateButtonPresenter;
import com.prireto.jaguar.feature.main.versionnumber.VersionNumberPresenter;

import app.appinfo.AppStoreInfo;
import app.auth.DensityConverter;
import permission.PermissionActivity;
import permission.PermissionManager;
import app.resources.AndroidResourceProvider;
import settings.SettingsUseCase;
import settingsdata.SettingsSource;
import app.main2.UserVinUseCase;
import app.user.UserInfoRepository;
import vehicledata.VehicleDataSource;
import vehicleinfo.VehicleDataUseCase;
import vehicleinfo.VehicleInfoUseCase;
import vehiclestatus.VehicleStatusUseCase;

/**
 * Provider whose `type` picks the object built on each get(); every call constructs a new instance
 * from the current value of `source`.
 */
public final class ServiceFactory implements bg.b_2 {
    public final int type;
    public final cg.a_2 source;

    public ServiceFactory(final cg.a_2 source, final int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        final int type = this.type;
        if (type == 0) {
            // The value from `source` is cast to the constructor's parameter type, so a source of
            // another type throws ClassCastException.
            return new RemoteResources((Context)this.source.get());
        }
        if (type == 1) {
            return new ClimateButtonPresenter((DensityConverter)this.source.get());
        }
        if (type == 2) {
            return new VersionNumberPresenter((AppStoreInfo)this.source.get());
        }
        if (type == 3) {
            return new PermissionManager((PermissionActivity)this.source.get());
        }
        if (type == 4) {
            return new AndroidResourceProvider((Context)this.source.get());
        }
        if (type == 5) {
            return new UserVinUseCase((UserInfoRepository)this.source.get());
        }
        if (type == 6) {
            return new VehicleInfoUseCase((VehicleRepository)this.source.get());
        }
        if (type == 7) {
            return new VehicleDataUseCase((VehicleDataSource)this.source.get());
        }
        if (type == 8) {
            return new VehicleStatusUseCase((VehicleRepository)this.source.get());
        }
        // Any type outside 0 to 8 yields a SettingsUseCase.
        return new SettingsUseCase((SettingsSource)this.source.get());

    }

}
