/*
 * A dependency factory whose get() builds a new object from seven providers each time it is
 * called, choosing which object to build by kind. Provider slots are positional and shared across
 * kinds, so the same slot holds a different type depending on kind. For example, the sixth slot
 * supplies a VehicleRepository when kind is 0 but a Scheduler otherwise. The constructor fixes
 * both the slot order and the kind.
 */
package app.callbacks;

import app.auth.AuthSession;
import app.main2.RefreshStatusUseCase;
import app.main2.VehicleAlarmStatusUseCase;
import app.main2.VehicleIdCache;
import app.main2.VehicleRepositoryHolder;
import app.main2.VehicleStatusCombiner;
import app.range.ChargeResources;
import app.ui.ConnectivityMonitor;
import app.ui.LifecycleTracker;

import com.prireto.jaguar.api.registration.BaiduPushRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import feature.subscriptions.list.FeatureToggleServicesSource;

import io.reactivex.Scheduler;

public final class ProviderFactory implements bg.b_2 {
    public final cg.a_2 firstProvider;
    public final int kind;
    public final cg.a_2 secondProvider;
    public final cg.a_2 seventhProvider;
    public final cg.a_2 sixthProvider;
    public final cg.a_2 thirdProvider;
    public final cg.a_2 fourthProvider;
    public final cg.a_2 fifthProvider;

    /**
     * Kind 0 builds an ActiveServicesMonitor, and any other kind builds a
     * StatusBarDetailsPresenter. Every call asks each provider for a value, so whether the
     * dependencies are shared depends on those providers, but the returned object is always new.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                AuthSession authSession = (AuthSession) this.firstProvider.get();
                BaiduPushRepository baiduPushRepository = (BaiduPushRepository) this.secondProvider.get();
                FeatureToggleServicesSource featureToggleServicesSource = (FeatureToggleServicesSource) this.thirdProvider.get();
                LifecycleTracker lifecycleTracker = (LifecycleTracker) this.fourthProvider.get();
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.fifthProvider.get();
                VehicleRepository vehicleRepository = (VehicleRepository) this.sixthProvider.get();
                Scheduler computationScheduler = (Scheduler) this.seventhProvider.get();
                return new ActiveServicesMonitor(authSession, baiduPushRepository, featureToggleServicesSource, lifecycleTracker, connectivityMonitor, vehicleRepository, computationScheduler);
            }
            default: {
                VehicleIdCache vehicleIdCache = (VehicleIdCache) this.firstProvider.get();
                RefreshStatusUseCase refreshStatusUseCase = (RefreshStatusUseCase) this.secondProvider.get();
                VehicleStatusCombiner vehicleStatusCombiner = (VehicleStatusCombiner) this.thirdProvider.get();
                VehicleRepositoryHolder vehicleRepositoryHolder = (VehicleRepositoryHolder) this.fourthProvider.get();
                VehicleAlarmStatusUseCase vehicleAlarmStatusUseCase = (VehicleAlarmStatusUseCase) this.fifthProvider.get();
                Scheduler computationScheduler = (Scheduler) this.sixthProvider.get();
                ChargeResources chargeResources = (ChargeResources) this.seventhProvider.get();
                return new com.prireto.jaguar.feature.main.statusbar.normal.content.StatusBarDetailsPresenter(vehicleIdCache, refreshStatusUseCase, vehicleStatusCombiner, vehicleRepositoryHolder, vehicleAlarmStatusUseCase, computationScheduler, chargeResources);
            }
        }
    }

    /**
     * The seventh argument is typed bg.b_2 yet is stored in a cg.a_2 field. This compiles only
     * because bg.b_2 is assignable to cg.a_2, which also lets one factory feed another.
     */
    public ProviderFactory(cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3, cg.a_2 provider4, cg.a_2 provider5, cg.a_2 provider6, bg.b_2 factory, int kind) {
        this.kind = kind;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = factory;
    }
}
