/*
 * Builds the presenters for the more screen. The constructor wraps AppComponent in five small
 * providers and hands them to FeatureFactory for the fingerprint presenter. It builds the
 * version-number presenter from the shared AppStoreInfoProvider instance through ServiceFactory.
 * Each nested provider keeps the component and asks it for one dependency on every get() call, so
 * nothing is fetched while the module is being built. Both presenter fields are filled once, in
 * the constructor, by passing a factory to bg.a_2.a.
 */
package app.more;

import analytics.AnalyticsTracker;

import app.appinfo.AppStoreInfoProvider;
import app.biometrics.BiometricsVehicleUseCase;
import app.biometrics2.BiometricsRepository;
import app.biometrics3.PinRepository;
import app.di2.AppComponent;
import app.remote2.ServiceFactory;

import com.prireto.jaguar.feature.main.versionnumber.VersionNumberPresenter;
import com.prireto.jaguar.feature.more.fingerprint.FingerprintPresenter;

import weather.FeatureFactory;

public final class MoreModule {
    /**
     * The only source of dependencies; the same reference is handed to each nested provider built
     * below.
     */
    public final AppComponent appComponent;
    public cg.a_2<VersionNumberPresenter> versionNumberPresenter;
    public cg.a_2<FingerprintPresenter> fingerprintPresenter;

    public MoreModule(AppComponent appComponent) {
        this.appComponent = appComponent;
        // The InstanceHolder singleton is read here, so every MoreModule passes the same
        // AppStoreInfoProvider to ServiceFactory.
        AppStoreInfoProvider appStoreInfoProvider = AppStoreInfoProvider.InstanceHolder.INSTANCE;
        this.versionNumberPresenter = bg.a_2.a(new ServiceFactory(appStoreInfoProvider, 2));
        // These five providers only store appComponent at this point; the component is first
        // queried when something calls their get().
        BiometricsVehicleUseCaseProvider biometricsVehicleUseCaseProvider = new BiometricsVehicleUseCaseProvider(appComponent);
        BiometricsRepositoryProvider biometricsRepositoryProvider = new BiometricsRepositoryProvider(appComponent);
        PinRepositoryProvider pinRepositoryProvider = new PinRepositoryProvider(appComponent);
        AnalyticsTrackerProvider analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponent);
        MainSchedulerProvider mainSchedulerProvider = new MainSchedulerProvider(appComponent);
        // Arguments are positional and their order differs from the declarations above: the pin
        // repository comes second and the biometrics repository third. Reordering them would hand
        // FeatureFactory the wrong provider, and the raw cg.a_2 type would not catch that at
        // compile time.
        this.fingerprintPresenter = bg.a_2.a(new FeatureFactory(
                biometricsVehicleUseCaseProvider,
                pinRepositoryProvider,
                biometricsRepositoryProvider,
                analyticsTrackerProvider,
                mainSchedulerProvider,
                2));
    }

    /**
     * Supplies appComponent.mainScheduler(). It implements raw cg.a_2, so get() returns Object and
     * whoever reads it must cast.
     */
    public static final class MainSchedulerProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public MainSchedulerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            io.reactivex.android.schedulers.b_2 scheduler = appComponent.mainScheduler();
            // Each provider passes its value to c_2.c before returning it; the four sibling
            // classes repeat this step with their own dependency.
            com.google.gson.internal.c_2.c(scheduler);
            return scheduler;
        }
    }

    /**
     * Supplies appComponent.analyticsTracker(), queried again on each get() call.
     */
    public static final class AnalyticsTrackerProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public AnalyticsTrackerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            AnalyticsTracker analyticsTracker = appComponent.analyticsTracker();
            com.google.gson.internal.c_2.c(analyticsTracker);
            return analyticsTracker;
        }
    }

    public static final class PinRepositoryProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public PinRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            PinRepository pinRepository = appComponent.pinRepository();
            com.google.gson.internal.c_2.c(pinRepository);
            return pinRepository;
        }
    }

    /**
     * Supplies appComponent.biometricsRepository(); the value is not kept between calls.
     */
    public static final class BiometricsRepositoryProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public BiometricsRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            BiometricsRepository biometricsRepository = appComponent.biometricsRepository();
            com.google.gson.internal.c_2.c(biometricsRepository);
            return biometricsRepository;
        }
    }

    public static final class BiometricsVehicleUseCaseProvider implements cg.a_2 {
        public final AppComponent appComponent;

        public BiometricsVehicleUseCaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            BiometricsVehicleUseCase biometricsVehicleUseCase = appComponent.biometricsVehicleUseCase();
            com.google.gson.internal.c_2.c(biometricsVehicleUseCase);
            return biometricsVehicleUseCase;
        }
    }
}
