/*
 * Loader whose getSingle yields a Boolean-typed result built from three repository streams: active
 * VIN changes, the PIN and the user info. These are combined with MiscUtils.INSTANCE and r() is
 * taken. The result is then chained through a LambdaDispatcher and a RemoteActionConsumer, both
 * given this instance so they can use any of the six stored dependencies, and then through an
 * RxDispatcher. The chain ends with j(Boolean.FALSE).
 */
package app.vehicle.status;

import app.remote2.RemoteServiceController;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.ui.LocaleProvider;

import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.o;

import app.biometrics3.PinRepository;

import app.user.UserInfoRepository;

import app.solvonix.WauaRepository;

import app.loader.LoaderManager;

import app.expiry.LambdaDispatcher;

import app.remote.climate.RemoteActionConsumer;

import app.remote.RxDispatcher;

import app.utils.MiscUtils;

import rg.i;

public final class VehicleReadinessUseCase extends LoaderManager {

    public final LocaleProvider localeProvider;
    public final RemoteServiceController notificationRepository;
    public final PinRepository pinRepository;
    public final UserInfoRepository userInfoRepository;
    public final VehicleRepository vehicleRepository;
    public final WauaRepository wauaRepository;

    public VehicleReadinessUseCase(VehicleRepository vehicleRepository, UserInfoRepository userInfoRepository, PinRepository pinRepository, WauaRepository wauaRepository, RemoteServiceController notificationRepository, LocaleProvider localeProvider) {
        i.e(vehicleRepository, "vehicleRepository");
        i.e(userInfoRepository, "userInfoRepository");
        i.e(pinRepository, "pinRepository");
        i.e(wauaRepository, "wauaRepository");
        i.e(notificationRepository, "notificationRepository");
        i.e(localeProvider, "localeProvider");
        this.vehicleRepository = vehicleRepository;
        this.userInfoRepository = userInfoRepository;
        this.pinRepository = pinRepository;
        this.wauaRepository = wauaRepository;
        this.notificationRepository = notificationRepository;
        this.localeProvider = localeProvider;
    }

    @Override
    public final o<Boolean> getSingle() {
        // The sources go in the order VIN, PIN, user info, followed by MiscUtils.INSTANCE;
        // reordering them changes what each position carries downstream.
        io.reactivex.i combined = io.reactivex.i.d(this.vehicleRepository.observeActiveVinChanged(), this.pinRepository.observePin(), this.userInfoRepository.getUserInfo(), MiscUtils.INSTANCE);
        i.b(combined, "Observable.combineLatest… -> Triple(t1, t2, t3) })");
        // The result of r() is typed o, the type getSingle returns, and the rest of the chain
        // works on it.
        o first = combined.r();
        LambdaDispatcher dispatcher = new LambdaDispatcher(19, this);
        // The cast to io.reactivex.functions.Function throws ClassCastException at run time if
        // LambdaDispatcher does not implement that interface.
        j_2 mapped = new j_2<>(first, (io.reactivex.functions.Function) dispatcher);
        RemoteActionConsumer consumer = new RemoteActionConsumer(22, this);
        h_2 chained = new h_2<>(mapped, consumer);
        RxDispatcher mapper = new RxDispatcher(2);
        // Each getSingle call builds a fresh chain, and nothing is cached between calls.
        return new p_2<>(chained, mapper).j(Boolean.FALSE);
    }
}
