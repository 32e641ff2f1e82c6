/*
 * Builds one of three objects on each get() call, chosen by providerId: an OkHttpClient from an
 * SSL socket factory, a trust manager and three interceptors; a CacheStore that keeps journeys in
 * shared preferences behind a keystore cipher; or a HomePresenter from six collaborators. Each
 * dependency is pulled from its Provider only when get() runs, and each call returns a newly built
 * object. The five Provider fields are generic slots whose meaning depends on the branch, and
 * module holds either a module object or, for the presenter, one more Provider.
 */
package app.mapping;

import android.content.Context;

import com.google.gson.Gson;
import com.prireto.jaguar.storage.StorageType;

import app.callback.HomePresenter;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import app.vehicle.VehicleListProvider;
import app.ui.ConnectivityMonitor;
import app.main2.ProfileStateObservable;
import app.di5.NotificationsAuthViewModel;
import app.di2.AppModule;
import app.crypto.KeyStoreHolder;
import app.crypto.KeystoreCipher;
import storage2.SharedPreferencesStorage;
import storage2.CacheStore;
import com.prireto.jaguar.logger.EventLogger;
import app.callback.RefreshVehiclesListProvider;
import app.callback.VehicleRepositoryProvider;
import app.callback.AuthTypeProvider;
import app.callback.ClimateProvider;
import app.ui.NetworkAvailabilityInterceptor;
import app.ui.RestLoggingInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import provision.Provider;
import runtime.Intrinsics;
import storage.Serializer;

public final class ModuleProvider implements cg.a_2 {

    /**
     * Selects the branch in get(): 0 builds the HTTP client, 1 the cache store, and any other
     * value, including the 2 set by the six-argument constructor, builds the presenter.
     */
    public final int providerId;
    /**
     * The slot names fit only case 1; in case 0 this slot supplies the SSLSocketFactory and in the
     * default case the VehicleListProvider.
     */
    public final Provider contextSource;
    public final Provider gsonSource;
    public final Provider serializerSource;
    public final Provider loggerSource;
    public final Provider storeSource;
    /**
     * Cast in get() to NetworkModule for case 0, to AppModule for case 1, and to Provider
     * otherwise.
     */
    public final Object module;

    /**
     * Fills the slots in the order the default branch reads them and fixes providerId at 2, so
     * get() builds a HomePresenter.
     */
    public ModuleProvider(RefreshVehiclesListProvider refreshVehiclesListProvider, VehicleRepositoryProvider vehicleRepositoryProvider, Provider provider, Provider provider2, AuthTypeProvider authTypeProvider, ClimateProvider climateProvider) {
        this.contextSource = refreshVehiclesListProvider;
        this.gsonSource = vehicleRepositoryProvider;
        this.serializerSource = provider;
        this.loggerSource = provider2;
        this.storeSource = authTypeProvider;
        this.module = climateProvider;
        this.providerId = 2;
    }

    /**
     * Slots map in parameter order to the reads of whichever case the id selects.
     */
    public ModuleProvider(Object dependencyModule, Provider contextProvider, Provider gsonProvider, Provider serializerProvider, Provider loggerProvider, Provider storeProvider, int i) {
        this.providerId = i;
        this.module = dependencyModule;
        this.contextSource = contextProvider;
        this.gsonSource = gsonProvider;
        this.serializerSource = serializerProvider;
        this.loggerSource = loggerProvider;
        this.storeSource = storeProvider;
    }

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0:
                NetworkModule networkModule = (NetworkModule) this.module;
                SSLSocketFactory sslSocketFactory = (SSLSocketFactory) this.contextSource.get();
                X509TrustManager trustManager = (X509TrustManager) this.gsonSource.get();
                Interceptor logInterceptor = (Interceptor) this.serializerSource.get();
                NetworkAvailabilityInterceptor networkAvailabilityInterceptor = (NetworkAvailabilityInterceptor) this.loggerSource.get();
                RestLoggingInterceptor restLoggingInterceptor = (RestLoggingInterceptor) this.storeSource.get();
                // getClass() throws NullPointerException on a null module, so a missing module
                // fails here before any client is built.
                networkModule.getClass();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.sslSocketFactory(sslSocketFactory, trustManager);
                // OkHttp runs application interceptors in the order they are added, so each
                // request meets logInterceptor, then the network-availability interceptor, then
                // REST logging; reordering changes what each one sees.
                builder.addInterceptor(logInterceptor);
                builder.addInterceptor(networkAvailabilityInterceptor);
                builder.addInterceptor(restLoggingInterceptor);
                return builder.build();
            case 1:
                AppModule appModule = (AppModule) this.module;
                Context context = (Context) this.contextSource.get();
                Gson gson = (Gson) this.gsonSource.get();
                Serializer serializer = (Serializer) this.serializerSource.get();
                EventLogger eventLogger = (EventLogger) this.loggerSource.get();
                KeyStoreHolder keyStoreHolder = (KeyStoreHolder) this.storeSource.get();
                // Same null guard on the module as in case 0.
                appModule.getClass();
                // Each dependency is checked under a given name; the logger is reported as
                // debugLogger and the key holder as store.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(gson, "gson");
                Intrinsics.checkNotNullParameter(serializer, "serializer");
                Intrinsics.checkNotNullParameter(eventLogger, "debugLogger");
                Intrinsics.checkNotNullParameter(keyStoreHolder, "store");
                // One StorageType feeds both the preferences storage and the cipher's key alias,
                // which keeps the stored journeys and their key tied to the same type.
                StorageType storageType = StorageType.JOURNEYS;
                SharedPreferencesStorage sharedPreferencesStorage = new SharedPreferencesStorage(context, storageType, gson, eventLogger);
                KeystoreCipher keystoreCipher = new KeystoreCipher(keyStoreHolder, storageType.getAlias());
                return new CacheStore(sharedPreferencesStorage, serializer, keystoreCipher);
            default:
                VehicleListProvider vehicleListProvider = (VehicleListProvider) this.contextSource.get();
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.gsonSource.get();
                io.reactivex.n_2 backgroundScheduler = (io.reactivex.n_2) this.serializerSource.get();
                io.reactivex.n_2 mainThreadScheduler = (io.reactivex.n_2) this.loggerSource.get();
                ProfileStateObservable profileStateObservable = (ProfileStateObservable) this.storeSource.get();
                // Here module is itself a Provider and is resolved last.
                NotificationsAuthViewModel notificationsAuthViewModel = (NotificationsAuthViewModel) ((Provider) this.module).get();
                return new HomePresenter(vehicleListProvider, connectivityMonitor, backgroundScheduler, mainThreadScheduler, profileStateObservable, notificationsAuthViewModel);
        }
    }
}
