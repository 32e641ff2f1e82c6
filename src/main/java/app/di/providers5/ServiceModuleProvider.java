/*
 * Constructs a new object on every get() call, with switchId picking the branch and the five
 * cg.a_2 slots plus moduleInstance supplying its arguments. The slots are read anew each time, so
 * each result is built from whatever those providers return at that moment. The six-argument
 * AppModule constructor fixes switchId at 2 and therefore always reaches the default branch. A
 * slot whose provider yields the wrong type fails with a ClassCastException inside get(), not at
 * construction.
 */
package app.di.providers5;

import android.content.Context;

import app.di2.AppModule;
import app.remote2.RemoteServiceController;

import app.alarm.ui.AlertStateSource;
import jalvano.PelteVoRepository;
import app.jalvano.PelteVoFeatureUseCase;
import app.jalvano.PelteVoStatusUseCase;
import app.main2.PelteVoState;
import app.solvonix.WauaRepository;
import app.user.UserInfoRepository;
import app.navigation.intents.ScreenNavigator;
import analytics.AnalyticsTracker;
import app.crypto.KeyStoreHolder;
import app.crypto.KeystoreCipher;
import storage.Serializer;
import storage2.CacheStore;
import storage2.SharedPreferencesStorage;
import com.google.gson.Gson;
import com.prireto.jaguar.feature.more.preference.PreferencePresenter;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.storage.StorageType;

public final class ServiceModuleProvider implements bg.b_2 {
    public final int switchId;
    /**
     * Typed as Object because cases 0 and 1 cast it to cg.a_2 before calling get(); the AppModule
     * constructor stores its AppModule here instead.
     */
    public final Object moduleInstance;
    /**
     * The five slot names fit the default branch only; in cases 0 and 1 these fields carry other
     * types, given at each case.
     */
    public final cg.a_2 contextProvider;
    public final cg.a_2 gsonProvider;
    public final cg.a_2 serializerProvider;
    public final cg.a_2 loggerProvider;
    public final cg.a_2 storeProvider;

    /**
     * The slot meanings depend on switchId: 0 builds a PreferencePresenter, 1 builds a
     * PelteVoState, and any other value builds the secure CacheStore.
     */
    public ServiceModuleProvider(cg.a_2 contextProvider, cg.a_2 gsonProvider, cg.a_2 serializerProvider, cg.a_2 loggerProvider, cg.a_2 storeProvider, cg.a_2 moduleInstance, int switchId) {
        this.switchId = switchId;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.serializerProvider = serializerProvider;
        this.loggerProvider = loggerProvider;
        this.storeProvider = storeProvider;
        this.moduleInstance = moduleInstance;
    }

    public ServiceModuleProvider(AppModule appModule, cg.a_2 provider, cg.a_2 gson, cg.a_2 serializer, cg.a_2 logger, cg.a_2 store) {
        switchId = 2;
        moduleInstance = appModule;
        contextProvider = provider;
        gsonProvider = gson;
        serializerProvider = serializer;
        loggerProvider = logger;
        storeProvider = store;
    }

    @Override
    public final Object get() {
        int id = this.switchId;
        switch (id) {
            case 0: {
                // Here contextProvider yields the UserInfoRepository, gsonProvider the
                // ScreenNavigator, serializerProvider the AnalyticsTracker, loggerProvider and
                // storeProvider two io.reactivex.n_2 values, and moduleInstance the
                // VehicleTypesViewModel.
                PreferencePresenter presenter = new PreferencePresenter((UserInfoRepository) this.contextProvider.get(), (ScreenNavigator) this.gsonProvider
                        .get(), (AnalyticsTracker) this.serializerProvider.get(), (io.reactivex.n_2) this.loggerProvider
                        .get(), (io.reactivex.n_2) this.storeProvider.get(), (VehicleTypesViewModel) ((cg.a_2) this
                        .moduleInstance).get());
                return presenter;
            }
            case 1: {
                // Here contextProvider yields the RemoteServiceController, gsonProvider the
                // PelteVoRepository, serializerProvider the WauaRepository, loggerProvider the
                // AlertStateSource, storeProvider the PelteVoFeatureUseCase and moduleInstance the
                // PelteVoStatusUseCase.
                PelteVoState state = new PelteVoState((RemoteServiceController) this.contextProvider
                        .get(), (PelteVoRepository) this.gsonProvider.get(), (WauaRepository) this.serializerProvider
                        .get(), (AlertStateSource) this.loggerProvider.get(), (PelteVoFeatureUseCase) this.storeProvider
                        .get(), (PelteVoStatusUseCase) ((cg.a_2) this
                        .moduleInstance).get());
                return state;
            }
            default: {
                Context context = (Context) this.contextProvider.get();
                Gson gson = (Gson) this.gsonProvider.get();
                Serializer serializer = (Serializer) this.serializerProvider.get();
                EventLogger logger = (EventLogger) this.loggerProvider.get();
                KeyStoreHolder store = (KeyStoreHolder) this.storeProvider.get();
                // One StorageType value feeds both the storage and the cipher alias, so the
                // preferences and the key are tied to the same SECURE type.
                StorageType type = StorageType.SECURE;
                SharedPreferencesStorage storage = new SharedPreferencesStorage(context, type, gson, logger);
                KeystoreCipher cipher = new KeystoreCipher(store, type.getAlias());
                // A new storage, cipher and CacheStore are built on every call; only the Context,
                // Gson, Serializer, logger and KeyStoreHolder come from the providers.
                CacheStore result = new CacheStore(storage, serializer, cipher);
                return result;
            }
        }
    }
}
