/*
 * Loader view model that assembles the Single behind the vehicle screen. getObservable starts from
 * the user info fetch and chains stages, each holding this view model, ending with the vehicle
 * health stage of VehicleHealthMapper and a ResultMapper that yields the Integer result. The six
 * collaborators come in through the constructor and stay public fields so those stage helpers can
 * read them, as VehicleHealthMapper does with vehicleRepository.
 */
package app.vehicle.viewmodels;

import app.auth.AuthSession;

import app.cleanup.NoOpClearer;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.expiry.LambdaDispatcher;

import app.remote2.VehicleHealthPresenter;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.f_2;
import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.s_2;

import app.loader.LoaderManager;

import app.di.providers3.MappingFunction;

import results.ResultMapper;

import feature.subscriptions.list.SubscriptionsRepository;

import app.onboarding4.SwitchMapper;

import app.user.UserInfoRepository;

public final class VehicleViewModel extends LoaderManager {
    public final AuthSession authRepository;
    public final NoOpClearer eCommerceRepository;
    public final SubscriptionsRepository subscriptionsRepository;
    public final UserInfoRepository userInfoRepository;
    public final VehicleRepository vehicleRepository;
    public final VehicleHealthPresenter vhsRepository;

    public VehicleViewModel(VehicleRepository vehicleRepository, UserInfoRepository userInfoRepository, SubscriptionsRepository subscriptionsRepository, AuthSession authSession, VehicleHealthPresenter vehicleHealthPresenter, NoOpClearer noOpClearer) {
        this.vehicleRepository = vehicleRepository;
        this.userInfoRepository = userInfoRepository;
        this.subscriptionsRepository = subscriptionsRepository;
        this.authRepository = authSession;
        this.vhsRepository = vehicleHealthPresenter;
        this.eCommerceRepository = noOpClearer;
    }

    @Override // app.loader.LoaderManager
    public final Single<Integer> getObservable() {
        f_2 fetchUserInfo = this.userInfoRepository.fetchUserInfo();
        // Each stage wraps the previous one, so the order here is the order the mapping functions
        // apply to the user info result.
        j_2 mappedSingle = new j_2(fetchUserInfo, new MappingFunction(12, this));
        j_2 switchedSingle = new j_2(mappedSingle, new LambdaDispatcher(16, this));
        // VehicleHealthMapper with id 0 expects the previous stage to deliver a VIN String; an
        // empty VIN short-circuits that stage to 0.
        j_2 healthSingle = new j_2(switchedSingle, new VehicleHealthMapper(this, 0));
        s_2 dispatchedSingle = new s_2(healthSingle, new SwitchMapper(17, this));
        // ResultMapper(29) is the last stage and gives the Single its Integer result type.
        return new f_2(dispatchedSingle, new ResultMapper(29));
    }
}
