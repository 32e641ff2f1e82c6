/*
 * Builds one of three objects on demand, choosing by kind and taking every constructor argument
 * from the stored providers at get() time. Each get() call constructs a new instance and calls
 * get() on each provider it needs again.
 */
package app.callback;

import app.climate.usecase.InProgressUseCase;
import app.climate.usecase.VisibleClimatesUseCase;
import app.compat.ViewFinder;
import app.environment.EnvironmentRepository;
import app.main2.EnvironmentSource;
import app.main2.ResolvePortalLinkWithCustomMarketUseCase;
import app.navigation.intents.ScreenNavigator;
import app.remote2.SelectedClimateManager;

import cg.a_2;

import com.prireto.jaguar.api.registration.NotificationTargetsRegistrar;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateTabViewPresenter;

import okhttp3.OkHttpClient;

import inject.ScopedProvider;

import providers.IoSchedulerProvider;

public final class FeatureFactory implements ScopedProvider {

    public final a_2 firstProvider;
    public final a_2 secondProvider;
    public final a_2 thirdProvider;
    public final Object lazyProvider;


    /**
     * Selects what get() builds: 0 builds MorePresenter, 1 builds ClimateTabViewPresenter, and any
     * other value builds NotificationTargetsRegistrar.
     */
    public final int kind;

    /**
     * Fixes kind to 2, so instances made here always take the default branch, which reads only the
     * first three providers.
     */
    public FeatureFactory(ViewFinder viewFinder, a_2 provider, a_2 provider2, IoSchedulerProvider provider3) {
        kind = 2;
        lazyProvider = viewFinder;
        firstProvider = provider;
        secondProvider = provider2;
        thirdProvider = provider3;
    }

    /**
     * For kinds 0 and 1, provider4 supplies the io.reactivex.n_2 argument, while the default
     * branch takes that argument from provider3.
     */
    public FeatureFactory(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, int kind) {
        this.kind = kind;
        firstProvider = provider;
        secondProvider = provider2;
        thirdProvider = provider3;
        lazyProvider = provider4;
    }

    @Override
    public final Object get() {
        // Argument order and casts must match each target constructor exactly, or get() throws
        // ClassCastException when it is called.
        switch (kind) {
            case 0:
                return new MorePresenter((ScreenNavigator) firstProvider.get()
                        , (ResolvePortalLinkWithCustomMarketUseCase) secondProvider.get()
                        , (EnvironmentSource) thirdProvider.get()
                        , (io.reactivex.n_2) (((a_2) lazyProvider).get()));
            case 1:
                return new ClimateTabViewPresenter((VisibleClimatesUseCase) firstProvider.get()
                        , (SelectedClimateManager) secondProvider.get()
                        , (InProgressUseCase) thirdProvider.get()
                        , (io.reactivex.n_2) (((a_2) lazyProvider).get()));
            default:
                return new NotificationTargetsRegistrar((OkHttpClient) firstProvider.get()
                        , (EnvironmentRepository) secondProvider.get()
                        , (io.reactivex.n_2) thirdProvider.get());
        }
    }
}
