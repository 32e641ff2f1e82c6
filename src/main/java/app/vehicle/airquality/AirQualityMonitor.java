/*
 * Produces air-quality results by chaining four stages onto the active-VIN change stream: a
 * CallbackDispatcher, a w_2 wrapper with RemoteStreamFunctions, a d_2 stage with MappingFunction,
 * and finally a LambdaDispatcher. Each stage built with this monitor can use its injected
 * repositories, position source and user info.
 */
package app.vehicle.airquality;

import app.auth.LabelProvider;

import app.callbacks.RemoteStreamFunctions;

import inject.Injectable;

import com.prireto.jaguar.api.airquality.AirQualityRepository;
import com.prireto.jaguar.api.airquality.AirQualityResult;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.core.CallbackDispatcher;

import io.reactivex.internal.operators.mixed.d_2;
import io.reactivex.internal.operators.observable.w_2;

import app.di.providers3.MappingFunction;

import app.expiry.LambdaDispatcher;
import app.loader.LoaderManager;
import app.user.UserInfoRepository;
import app.vehicle5.VehiclePositionSource;

/**
 * Provides air quality results for the active vehicle.
 */
@Injectable
public final class AirQualityMonitor extends LoaderManager {

    public final LabelProvider phoneRepository;
    public final VehicleRepository vehicleRepository;

    public final AirQualityRepository airQualityRepository;
    public final VehiclePositionSource vehiclePositionUseCase;
    public final UserInfoRepository userInfoRepository;

    public AirQualityMonitor(LabelProvider phoneRepository, VehicleRepository vehicleRepository, AirQualityRepository airQualityRepository, VehiclePositionSource vehiclePositionUseCase, UserInfoRepository userInfoRepository) {
        super();
        this.phoneRepository = phoneRepository;
        this.vehicleRepository = vehicleRepository;
        this.airQualityRepository = airQualityRepository;
        this.vehiclePositionUseCase = vehiclePositionUseCase;
        this.userInfoRepository = userInfoRepository;
    }

    @Override
    public final io.reactivex.i<AirQualityResult> getMaybe() {
        // Starting from VIN changes means the chain restarts its work whenever the active vehicle
        // changes.
        io.reactivex.i vehicleStream = vehicleRepository.observeActiveVinChanged()
                .K(new CallbackDispatcher(9, this));
        RemoteStreamFunctions streamFunction = new RemoteStreamFunctions(18);
        // RemoteStreamFunctions gets no reference to this monitor, so this stage cannot reach the
        // repositories.
        w_2 mappedStream = new w_2<>(vehicleStream, streamFunction);
        MappingFunction switchFunction = new MappingFunction(8, this);
        // Order matters here: d_2 consumes the w_2 output, and the final K stage sees only what
        // the MappingFunction stage emits, so reordering them changes what each function receives.
        io.reactivex.i result = new d_2<>(mappedStream, switchFunction).K(new LambdaDispatcher(10, this));

        return result;
    }

}
