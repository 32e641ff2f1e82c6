/*
 * Factory that builds one of two presenters, chosen by kind, from five injected providers. Each
 * get call pulls every provider once and constructs a fresh presenter, so what each provider slot
 * must hold depends on kind.
 */
package app.provider;

import inject.ScopedProvider;
import cg.Provider;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.more.account.connectaccounts.ConnectAccountsPresenter;
import io.reactivex.n_2;
import accounts.AccountDependencies;
import app.navigation.intents.ScreenNavigator;
import app.main2.ConnectivityStatusUseCase;
import app.main2.VehicleIdCache;

public final class ComponentProvider implements ScopedProvider {
    // Selects which presenter this factory builds from the shared dependencies
    public final int kind;

    public final Provider firstDependency;

    public final Provider secondDependency;

    public final Provider thirdDependency;

    public final Provider fourthDependency;

    public final Provider fifthDependency;

    /**
     * The trailing int becomes kind. Callers must pass providers in the slot order the chosen
     * branch reads, because get casts each result to a fixed type.
     */
    public ComponentProvider(Provider firstDependency, Provider secondDependency, Provider thirdDependency, Provider fourthDependency, Provider fifthDependency, int i) {
        this.kind = i;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 falls to the default branch, so values such as 1 or -3 all build
        // the account presenter.
        switch (this.kind) {
            case 0:
            {
                // Slots map as coordinator, connectivity use case, vehicle repository, VIN cache,
                // then scheduler. A provider yielding another type fails here with
                // ClassCastException.
                RemoteCommandCoordinator remoteCommandCoordinator = (RemoteCommandCoordinator) this.firstDependency.get();
                ConnectivityStatusUseCase connectivityStatusUseCase = (ConnectivityStatusUseCase) this.secondDependency.get();
                VehicleRepository vehicleRepository = (VehicleRepository) this.thirdDependency.get();
                VehicleIdCache vehicleIdCache = (VehicleIdCache) this.fourthDependency.get();
                n_2 uiScheduler = (n_2) this.fifthDependency.get();
                return new VehicleStatusPresenter(remoteCommandCoordinator, connectivityStatusUseCase, vehicleRepository, vehicleIdCache, uiScheduler);
            }
            default:
            {
                // In this branch slots four and five both hold schedulers, passed on as the io and
                // ui schedulers in that order.
                AccountDependencies accountDependencies = (AccountDependencies) this.firstDependency.get();
                ScreenNavigator screenNavigator = (ScreenNavigator) this.secondDependency.get();
                ErrorMapper mapper = (ErrorMapper) this.thirdDependency.get();
                n_2 ioScheduler = (n_2) this.fourthDependency.get();
                n_2 uiScheduler = (n_2) this.fifthDependency.get();
                return new ConnectAccountsPresenter(accountDependencies, screenNavigator, mapper, ioScheduler, uiScheduler);
            }
        }
    }
}
