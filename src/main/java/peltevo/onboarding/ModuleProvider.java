/*
 * One provider class serves five bindings, selected by the caseIndex fixed at construction. Cases
 * 0 to 3 fetch one dependency from each of two providers and build a ServiceFeatureMapper,
 * MelviNexRepository, InactiveVehicleProvider or AppUpdateDetailsUseCase; any other index builds a
 * GsonSerializer from a Gson. Each get() call fetches the dependencies again and constructs a new
 * object.
 */
package peltevo.onboarding;

import com.google.gson.Gson;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import analytics.AnalyticsTracker;

import app.di2.AppModule;
import app.inappupdate.InAppUpdateService;
import app.resources.ResourceProvider;
import app.ui.ConnectivityMonitor;
import app.ui.LifecycleTracker;
import app.vehicle.InactiveVehicleProvider;

import inappupdate.AppUpdateDetailsUseCase;

import melvinex.MelviNexParser;
import melvinex.MelviNexRepository;

import rg.i;

import storage2.GsonSerializer;

public final class ModuleProvider implements bg.b_2 {
    public final int caseIndex;
    public final cg.a_2 primaryProvider;
    /**
     * Its type depends on the case: a provider for cases 0 to 3, the AppModule for the default
     * branch. A mismatched constructor and index fails with ClassCastException in get().
     */
    public final Object source;

    public ModuleProvider(AppModule appModule, cg.a_2 gsonProvider) {
        // 4 is outside 0 to 3, so get() takes the default GsonSerializer branch.
        this.caseIndex = 4;
        this.source = appModule;
        this.primaryProvider = gsonProvider;
    }

    /**
     * caseIndex should be 0 to 3 here: any other value reaches the default branch, which casts
     * this source provider to AppModule.
     */
    public ModuleProvider(cg.a_2 primaryProvider, cg.a_2 source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryProvider = primaryProvider;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                Gson gson = (Gson) primaryProvider.get();
                AnalyticsTracker analytics = (AnalyticsTracker) ((cg.a_2) source).get();
                return new ServiceFeatureMapper(gson, analytics);
            }
            case 1: {
                MelviNexParser parser = (MelviNexParser) primaryProvider.get();
                ResourceProvider resourceProvider = (ResourceProvider) ((cg.a_2) source).get();
                return new MelviNexRepository(parser, resourceProvider);
            }
            case 2: {
                VehicleRepository vehicleRepository = (VehicleRepository) primaryProvider.get();
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) ((cg.a_2) source).get();
                return new InactiveVehicleProvider(vehicleRepository, connectivityMonitor);
            }
            case 3: {
                LifecycleTracker lifecycleTracker = (LifecycleTracker) primaryProvider.get();
                InAppUpdateService inAppUpdateService = (InAppUpdateService) ((cg.a_2) source).get();
                return new AppUpdateDetailsUseCase(lifecycleTracker, inAppUpdateService);
            }
            default: {
                AppModule appModule = (AppModule) source;
                Gson gson = (Gson) primaryProvider.get();
                appModule.getClass();
                i.e(gson, "gson");
                return new GsonSerializer(gson);
            }
        }
    }
}
