package app.anr;

import android.content.Context;

import com.prireto.jaguar.api.debug.DebugWebSequenceService;

import app.di2.AppModule;
import app.vehicle.ServiceFactory;
import container.DependencyContainer;
import okhttp3.OkHttpClient;
import inject.ScopedProvider;
import instances.InstanceFactory;
import io.reactivex.Scheduler;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import logging.LogLevel;
import providers.Provider;
import runtime.Intrinsics;

@SuppressWarnings({"rawtypes", "unused"})
public final class ServiceProvider implements ScopedProvider {

    // What these fields hold depends on the constructor used. Each method casts them to the types
    // its own constructor stored, so calling a method on an instance built by a different
    // constructor throws ClassCastException.
    public Object source, config, payload;

    // For buildJsonBytes: source is the application context, config the AppInfo, payload the
    // details text.
    public ServiceProvider(Context context, AppInfo appInfo, String deviceInfo) {
        this.source = context.getApplicationContext();
        this.config = appInfo;
        this.payload = deviceInfo;
    }

    // For initEagerInstances: source is the container and payload the set of eager instance
    // factories.
    public ServiceProvider(DependencyContainer _koin) {
        Intrinsics.checkNotNullParameter(_koin, "_koin");
        this.source = _koin;
        this.config = new ConcurrentHashMap();
        this.payload = new HashSet();
    }

    // For get: config supplies the HttpClient and payload the Scheduler.
    public ServiceProvider(AppModule appModule, Provider okHttpClientFactoryFactoryProvider, ProfileStore profileStore) {
        this.source = appModule;
        this.config = okHttpClientFactoryFactoryProvider;
        this.payload = profileStore;
    }

    // Builds the fields without outer braces and encodes them. deviceInfo is appended as is, so it
    // must already be valid JSON. If a step throws, the fields appended so far are still encoded.
    public final byte[] buildJsonBytes() {
        Context context = (Context) this.source;
        AppInfo appInfo = (AppInfo) this.config;
        String deviceInfo = (String) this.payload;

        StringBuilder jsonBuilder = new StringBuilder();
        try {
            jsonBuilder.append("\"sdkversion\":\"");
            jsonBuilder.append(appInfo.getSdkVersion());
            jsonBuilder.append("\",\"product\":\"");
            jsonBuilder.append(appInfo.getProduct());
            jsonBuilder.append("\",\"nt\":\"");

            // Stays -1 if the lookup throws, so the nt field is still written, as "-1".
            int networkType = -1;
            try {
                networkType = DeviceUtil.getNetworkType(context);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            jsonBuilder.append(networkType);
            jsonBuilder.append("\",\"details\":");
            jsonBuilder.append(deviceInfo);
        } catch (Throwable th2) {
            th2.printStackTrace();
        }

        return Codec.encode(jsonBuilder.toString());
    }

    // Creates each eager instance once against the root scope, then empties the set so a later
    // call creates nothing.
    public final void initEagerInstances() {
        HashSet eagerInstances = (HashSet) this.payload;
        if (!eagerInstances.isEmpty()) {
            if (((DependencyContainer) this.source).logger.isEnabled(LogLevel.DEBUG)) {
                ((DependencyContainer) this.source).logger.debug("Creating eager instances ...");
            }
            DependencyContainer parentKoin = (DependencyContainer) this.source;
            ServiceFactory serviceFactory = new ServiceFactory(parentKoin, parentKoin.scopeRegistry.rootScope);
            Iterator it = eagerInstances.iterator();
            while (it.hasNext()) {
                ((InstanceFactory) it.next()).create(serviceFactory);
            }
        }
        ((HashSet) this.payload).clear();
    }

    @Override
    public final Object get() {
        AppModule appModule = (AppModule) this.source;
        OkHttpClient httpClient = (OkHttpClient) ((Provider) this.config).get();
        io.reactivex.n_2 scheduler = (io.reactivex.n_2) ((Provider) this.payload).get();
        // This only dereferences appModule, throwing NullPointerException if it is null.
        appModule.getClass();
        Intrinsics.checkNotNullParameter(httpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(scheduler, "ioScheduler");
        return new DebugWebSequenceService(httpClient, scheduler);
    }
}
