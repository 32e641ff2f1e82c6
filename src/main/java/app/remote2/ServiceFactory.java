/*
 * Builds a new object on each get() call from the value source supplies, with type choosing the
 * class: 1 gives a ClimateButtonPresenter, 2 a VersionNumberPresenter, 3 a PermissionManager and 4
 * an AndroidResourceProvider.
 */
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
import app.main2.UserVinUseCase;
import app.user.UserInfoRepository;

public final class ServiceFactory implements bg.b_2 {
    public final int type;
    public final cg.a_2 source;

    /**
     * The arguments come in the order source then type, the reverse of the field order.
     */
    public ServiceFactory(final cg.a_2 source, final int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        // source.get() is called once per get(), and only inside the chosen branch, so the cast
        // applied to its result must match the type number in use.
        final int type = this.type;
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
        // Any type outside 1 to 4 yields a UserVinUseCase.
        return new UserVinUseCase((UserInfoRepository)this.source.get());

    }

}
