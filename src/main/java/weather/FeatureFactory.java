/*
 * Builds one of several feature objects on demand from injected providers, or, through its second
 * constructor, wraps a custom-tabs service so a URL can be prefetched. The kind passed to the
 * first constructor decides which object get() builds. The five provider slots must be filled in
 * the order that branch reads them. Each get() call asks every provider for its value and
 * constructs a fresh instance from those values. The custom-tabs form sets kind to 5 and stores a
 * service, callback and component instead of providers, and prefetchUrl reads them.
 */
package weather;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import analytics.AnalyticsTracker;

import app.vehicle.airquality.AirQualityMonitor;
import app.auth.AuthSession;
import app.auth.LabelProvider;
import app.biometrics.BiometricsVehicleUseCase;
import app.biometrics2.BiometricsRepository;
import app.biometrics3.PinRepository;
import app.environment.EnvironmentRepository;
import app.logging.NetworkEventPublisher;
import okhttp3.OkHttpClient;
import app.remote2.ProvisioningRemoteService;
import storage.SecureStorage;
import app.user.UserInfoRepository;
import app.vehicle5.VehiclePositionSource;

import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.api.airquality.AirQualityRepository;
import com.prireto.jaguar.api.error.ApiErrorResponseMapper;
import com.prireto.jaguar.api.journey.JourneyService;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;
import com.prireto.jaguar.feature.more.fingerprint.FingerprintPresenter;
import com.prireto.jaguar.feature.pin.PinPresenter;

import io.reactivex.Scheduler;

/**
 * Implementing bg.b_2 lets one class serve as the provider for five unrelated types, with kind
 * choosing among them.
 */
public final class FeatureFactory implements bg.b_2 {
    /**
     * 0 builds WeatherService, 1 JourneyStore, 2 FingerprintPresenter and 3 PinPresenter; any
     * other value takes the AirQualityMonitor branch of get().
     */
    public final int kind;
    /**
     * Typed as Object because these slots hold cg.a_2 providers in the factory form, but a
     * service, callback and ComponentName in the custom-tabs form; each reader casts to the type
     * it expects.
     */
    public final Object providerOne;
    public final Object providerTwo;
    public final Object providerThree;
    public final Object providerFour;
    public final Object providerFive;

    /**
     * Stores the providers without calling them, so nothing is resolved until get() runs.
     */
    public FeatureFactory(cg.a_2 firstProvider, cg.a_2 secondProvider, cg.a_2 thirdProvider, cg.a_2 fourthProvider, cg.a_2 fifthProvider, int kind) {
        this.kind = kind;

        this.providerOne = firstProvider;
        this.providerTwo = secondProvider;
        this.providerThree = thirdProvider;
        this.providerFour = fourthProvider;
        this.providerFive = fifthProvider;
    }

    /**
     * providerFive is left null here, so prefetchUrl adds no session id extra for objects built
     * this way.
     */
    public FeatureFactory(android.support.customtabs.ICustomTabsService service, android.support.customtabs.ICustomTabsCallback callback, ComponentName componentName) {
        this.kind = 5;

        this.providerOne = new Object();

        this.providerTwo = service;
        this.providerThree = callback;
        this.providerFour = componentName;
        this.providerFive = null;
    }

    /**
     * Tells the custom-tabs service that url may be opened soon, passing the stored callback, an
     * extras bundle and null for the list of other likely URLs.
     */
    public final void prefetchUrl(Uri url) {
        Bundle extras = new Bundle();
        PendingIntent pendingIntent = (PendingIntent) providerFive;

        // The session id extra is added only when providerFive holds a PendingIntent; otherwise
        // the bundle is sent empty.
        if (pendingIntent != null) {
            extras.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
        }
        // A RemoteException from the binder call is caught and dropped, so the method returns
        // normally and the caller is not told that the hint failed.
        try {
            ((android.support.customtabs.ICustomTabsService) this.providerTwo).mayLaunchUrl((android.support.customtabs.ICustomTabsCallback) this.providerThree, url, extras, null);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final Object get() {
        // Each branch resolves its providers and returns a new instance on every call; a slot
        // holding a value of the wrong type fails with ClassCastException here, not at
        // construction.
        switch (this.kind){
            case 0: { // WeatherService
                // Slots are read in the order environment, HTTP client, error mapper, scheduler,
                // event publisher, but WeatherService takes them in a different order, so changing
                // either list means checking both.
                EnvironmentRepository environmentRepository = (EnvironmentRepository) ((cg.a_2) this.providerOne).get();
                OkHttpClient httpClient = (OkHttpClient) ((cg.a_2) this.providerTwo).get();
                ApiErrorResponseMapper apiErrorResponseMapper = (ApiErrorResponseMapper) ((cg.a_2) this.providerThree).get();
                Scheduler scheduler = (Scheduler) ((cg.a_2) this.providerFour).get();
                NetworkEventPublisher networkEventPublisher = (NetworkEventPublisher) ((cg.a_2) this.providerFive).get();
                WeatherService weatherService = new WeatherService(
                        apiErrorResponseMapper,
                        networkEventPublisher,
                        environmentRepository,
                        scheduler,
                        httpClient
                );
                return weatherService;
            }
            // From here on, each branch passes the five values straight through in slot order, so
            // the slot order must follow the constructor's parameter order.
            case 1: // JourneyStore
                JourneyStore journeyStore = new JourneyStore(
                        (JourneyService) ((cg.a_2) this.providerOne).get(),
                        (VehicleRepository) ((cg.a_2) this.providerTwo).get(),
                        (AuthSession) ((cg.a_2) this.providerThree).get(),
                        (ProvisioningRemoteService) ((cg.a_2) this.providerFour).get(),
                        (SecureStorage) ((cg.a_2) this.providerFive).get()
                );
                return journeyStore;
            case 2: // FingerprintPresenter
                FingerprintPresenter fingerprintPresenter = new FingerprintPresenter(
                        (BiometricsVehicleUseCase) ((cg.a_2) this.providerOne).get(),
                        (PinRepository) ((cg.a_2) this.providerTwo).get(),
                        (BiometricsRepository) ((cg.a_2) this.providerThree).get(),
                        (AnalyticsTracker) ((cg.a_2) this.providerFour).get(),
                        (Scheduler) ((cg.a_2) this.providerFive).get()
                );
                return fingerprintPresenter;
            case 3: // PinPresenter
                PinPresenter pinPresenter = new PinPresenter(
                        (PinRepository) ((cg.a_2) this.providerOne).get(),
                        (ErrorMapper) ((cg.a_2) this.providerTwo).get(),
                        (AnalyticsTracker) ((cg.a_2) this.providerThree).get(),
                        (BiometricsRepository) ((cg.a_2) this.providerFour).get(),
                        (io.reactivex.n_2) ((cg.a_2) this.providerFive).get()
                );
                return pinPresenter;
            // Reached for every kind outside 0 to 3, so the switch itself never throws for an
            // unexpected kind.
            default: // AirQualityMonitor
                AirQualityMonitor airQualityMonitor = new AirQualityMonitor(
                        (LabelProvider) ((cg.a_2) this.providerOne).get(),
                        (VehicleRepository) ((cg.a_2) this.providerTwo).get(),
                        (AirQualityRepository) ((cg.a_2) this.providerThree).get(),
                        (VehiclePositionSource) ((cg.a_2) this.providerFour).get(),
                        (UserInfoRepository) ((cg.a_2) this.providerFive).get()
                );
                return airQualityMonitor;

        }
    }
}
