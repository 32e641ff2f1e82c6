/*
 * Shared injection factory that builds one of three objects, chosen by a selector fixed at
 * construction: a RenvaVexRepository, a ForcedUpdatePresenter or a RelevanceViewModel. The five
 * providers are read by position, so the type each must supply depends on the selector. A wrong
 * pairing shows up only as a ClassCastException when get runs. Each get call pulls fresh values
 * from all five providers and constructs a new object, so this class caches no instance.
 */
package app.renvavex;

import app.auth.AuthSession;
import feature.update.ForcedUpdatePresenter;
import inappupdate.AppUpdateStateUseCase;
import inappupdate.RouterUpdateUseCase;
import inappupdate.UpdateInProgressUseCase;
import app.main2.ConnectivityStatusUseCase;
import app.main2.RefreshStatusUseCase;
import app.main2.RelevanceViewModel;
import app.main2.VehicleIdCache;
import app.ui.LifecycleTracker;

import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.n_2;

import storage.SecureStorage;

public final class RenvaVexComponentFactory implements bg.b_2 {
    /**
     * 0 builds the repository and 1 the forced update presenter. Any other value, including
     * negative ones, falls to the RelevanceViewModel branch.
     */
    public final int selector;
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;
    public final cg.a_2 fourthProvider;
    public final cg.a_2 fifthProvider;

    /**
     * Providers are stored in argument order, and their meaning changes with the selector. For
     * example, with selector 0 the fifth must yield an n_2 value, while with selector 2 it must
     * yield a RemoteCommandCoordinator.
     */
    public RenvaVexComponentFactory(cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3, cg.a_2 provider4, cg.a_2 provider5, int selector) {
        this.selector = selector;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    /**
     * Fixes selector 1, so get casts the providers, in order, to RouterUpdateUseCase,
     * AppUpdateStateUseCase, UpdateInProgressUseCase and two n_2 values.
     */
    public static RenvaVexComponentFactory forcedUpdatePresenterFactory(cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3, cg.a_2 provider4, cg.a_2 provider5) {
        return new RenvaVexComponentFactory(provider, provider2, provider3, provider4, provider5, 1);
    }

    /**
     * Same as forcedUpdatePresenterFactory: router update, app update state, update in progress
     * and the two schedulers, building a ForcedUpdatePresenter.
     */
    public static RenvaVexComponentFactory create(cg.a_2 provider, cg.a_2 provider2, cg.a_2 provider3, cg.a_2 provider4, cg.a_2 provider5) {
        return forcedUpdatePresenterFactory(provider, provider2, provider3, provider4, provider5);
    }

    // The selector decides which dependency this shared factory builds.
    @Override
    public Object get() {
        switch (this.selector) {
            case 0:
                {
                    // Providers are called in slot order, first to fifth, so any work a provider
                    // does to create its dependency happens in that order.
                    AuthSession authSession = (AuthSession) this.firstProvider.get();
                    VehicleRepository vehicleRepository = (VehicleRepository) this.secondProvider.get();
                    SecureStorage secureStorage = (SecureStorage) this.thirdProvider.get();
                    LifecycleTracker lifecycleTracker = (LifecycleTracker) this.fourthProvider.get();
                    n_2 scheduler = (n_2) this.fifthProvider.get();
                    return new RenvaVexRepository(authSession, vehicleRepository, secureStorage, lifecycleTracker, scheduler);
                }
            case 1:
                {
                    RouterUpdateUseCase routerUpdateUseCase = (RouterUpdateUseCase) this.firstProvider.get();
                    AppUpdateStateUseCase appUpdateStateUseCase = (AppUpdateStateUseCase) this.secondProvider.get();
                    UpdateInProgressUseCase updateInProgressUseCase = (UpdateInProgressUseCase) this.thirdProvider.get();
                    n_2 scheduler = (n_2) this.fourthProvider.get();
                    n_2 scheduler2 = (n_2) this.fifthProvider.get();
                    return new ForcedUpdatePresenter(routerUpdateUseCase, appUpdateStateUseCase, updateInProgressUseCase, scheduler, scheduler2);
                }
            // Reached for every selector other than 0 and 1. For example, a factory built with
            // selector 2 returns a RelevanceViewModel rather than failing.
            default:
                {
                    VehicleRepository vehicleRepository = (VehicleRepository) this.firstProvider.get();
                    RefreshStatusUseCase refreshStatusUseCase = (RefreshStatusUseCase) this.secondProvider.get();
                    VehicleIdCache vehicleIdCache = (VehicleIdCache) this.thirdProvider.get();
                    ConnectivityStatusUseCase connectivityStatusUseCase = (ConnectivityStatusUseCase) this.fourthProvider.get();
                    RemoteCommandCoordinator remoteCommandCoordinator = (RemoteCommandCoordinator) this.fifthProvider.get();
                    return new RelevanceViewModel(vehicleRepository, refreshStatusUseCase, vehicleIdCache, connectivityStatusUseCase, remoteCommandCoordinator);
                }
        }
    }
}
