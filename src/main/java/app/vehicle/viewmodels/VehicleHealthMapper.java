/*
 * Rx mapping function for VehicleViewModel whose behaviour is picked by functionId. Id 0 turns a
 * VIN string into a Single that runs the vehicle-health fetch chain, and any other id turns its
 * input into the repository's live VHS vehicle count. VehicleViewModel.getObservable uses id 0.
 */
package app.vehicle.viewmodels;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import app.callback.MultiDispatcher;
import app.onboarding2.DispatchingFunction;

import handlers.ViewModelHandler;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.p_2;

import app.feature.VehicleRepositoryCallback;

import app.vehicle2.VehicleAttributesMapper;
import app.vehicle2.VehicleStatusConsumer;

import app.vehicle2.StringCapturingFunction;

import vinresults.VinResultMapper;

public final class VehicleHealthMapper implements Function {
    public final int functionId;
    public final VehicleViewModel viewModel;

    public VehicleHealthMapper(VehicleViewModel vehicleViewModel, int functionId) {
        this.functionId = functionId;
        this.viewModel = vehicleViewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.functionId) {
            case 0:
                VehicleViewModel vehicleViewModel = this.viewModel;
                // The input must be a String here; any other type throws ClassCastException.
                String str = (String) obj;
                // An empty VIN skips the whole fetch and yields Single.just(0), so "" maps to 0.
                if (str.length() > 0) {
                    VehicleRepository vehicleRepository = vehicleViewModel.vehicleRepository;
                    // An IN_PROGRESS state for VEHICLE_HEALTH_SERVICE is published on the remote
                    // function stream before the attributes are requested.
                    vehicleRepository.vehicleService.remoteFunctionChanges.onNext(new RemoteFunction(ServiceType.VEHICLE_HEALTH_SERVICE, RemoteFunction.State.IN_PROGRESS, null, null));
                    // firstOrError takes only the first attributes emission for this VIN, and an
                    // empty stream becomes an error.
                    Single attributesSingle = vehicleRepository.observeVehicleAttributesForVin(str).firstOrError();
                    // Each later stage wraps the one before it, so the helpers run in order:
                    // attributes mapping, status consumer, repository callback, VIN capture, then
                    // the view model's dispatch, handler, multi-dispatcher and finally
                    // VinResultMapper with the VIN.
                    j_2 mappedAttributes = new j_2(attributesSingle, new VehicleAttributesMapper(vehicleRepository, 1));
                    h_2 storedAttributes = new h_2(mappedAttributes, new VehicleStatusConsumer(vehicleRepository, 1));
                    f_2 repositoryResult = new f_2(storedAttributes, new VehicleRepositoryCallback(vehicleRepository, 1));
                    p_2 vinResult = new p_2(repositoryResult, new StringCapturingFunction(str, 3));
                    j_2 dispatchedResult = new j_2(vinResult, new DispatchingFunction(21, vehicleViewModel));
                    h_2 handledResult = new h_2(dispatchedResult, new ViewModelHandler(18, vehicleViewModel));
                    p_2 multiDispatchedResult = new p_2(handledResult, new MultiDispatcher(27, vehicleViewModel));
                    return new j_2(multiDispatchedResult, new VinResultMapper(12, vehicleViewModel, str));
                }
                Single fallback = Single.just(0);
                return fallback;
            default:
                VehicleViewModel vehicleViewModel2 = this.viewModel;
                Boolean bool = (Boolean) obj;
                // Every functionId other than 0 reaches this branch and returns
                // countLiveVhsVehicles from the view model's repository.
                return vehicleViewModel2.vehicleRepository.countLiveVhsVehicles();
        }
    }
}
