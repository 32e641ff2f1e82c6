/*
 * Sends a target temperature for one vehicle to the climate settings API once the auth session
 * supplies an Auth. execute reads the repository's api, builds a bearer access token from the
 * Auth, and posts it with the device id, the temperature settings body and the vin. The resulting
 * Single is combined with a MultiActionConsumer built with 9 and the same repository.
 * repository.ioScheduler is then passed to the final operator.
 */
package app.remote2;

import animation.MultiActionConsumer;
import app.auth.AuthSession;
import app.mapping.AuthTokenHelper;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.SettingsRequestBody;
import io.reactivex.Single;
import rg.Intrinsics;

public final class SetTemperatureAuthMapper implements AuthSession.AuthorizedRequest {

    public final TargetTemperatureStore owner;
    public final int temperature;
    public final String vin;

    public SetTemperatureAuthMapper(TargetTemperatureStore owner, int temperature, String vin) {
        this.owner = owner;
        this.temperature = temperature;
        this.vin = vin;
    }

    @Override
    public final Single execute(Auth auth) {
        TargetTemperatureStore owner = this.owner;
        int temperature = this.temperature;
        String vin = this.vin;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(vin, "$vin");
        Intrinsics.checkNotNullParameter(auth, "auth");
        ClimateSettingsRepository repository = owner.climateTemperatureService;
        repository.getClass();
        ClimateSettingsRepository.ClimateSettingsService climateSettingsService = repository.api;
        // An unset api stops the request with the uninitialized-property exception. The throw null
        // after it keeps the branch from falling through to postSettings.
        if (climateSettingsService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
            throw null;
        }
        Single settingsResponseSingle = climateSettingsService.postSettings(AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer")), auth.getDeviceId(), SettingsRequestBody.getTemperatureSettings(temperature), vin);
        MultiActionConsumer multiActionConsumer = new MultiActionConsumer(9, repository);
        settingsResponseSingle.getClass();
        return new io.reactivex.internal.operators.single.f_2<>(settingsResponseSingle, multiActionConsumer).m(repository.ioScheduler);
    }
}
