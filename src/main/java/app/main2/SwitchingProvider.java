/*
 * A provider that builds one of two objects on each get call, chosen by selector: a
 * PelteVoStatusUseCase for selector 1 and a StartupViewModel otherwise. The three slots hold
 * dependency providers, which are read in slot order to fill the constructor arguments in order. A
 * second constructor fixes selector at 3, stores a MapController in the first slot and puts a new
 * CopyOnWriteArrayList in each of the other two.
 */
package app.main2;

import app.anr.MapController;
import app.jalvano.PelteVoFeatureUseCase;
import jalvano.PelteVoRepository;
import app.jalvano.PelteVoStatusUseCase;
import app.alarm.ui.AlertStateSource;
import app.mapping.VehicleSubscriptionManager;
import app.ui.ConnectivityMonitor;
import app.ui.LocaleProvider;
import app.toggle.VehicleStreams;
import app.user.UserInfoRepository;
import app.vehicle.viewmodels.StartupViewModel;


import java.util.concurrent.CopyOnWriteArrayList;

public final class SwitchingProvider implements bg.b_2 {
    /**
     * Fixed at construction; get switches on it on every call.
     */
    public final int selector;
    /**
     * Declared as Object because the MapController constructor stores a non-provider here; get
     * casts each slot to cg.a_2 before reading it.
     */
    public Object firstProvider;
    public Object secondProvider;
    public Object thirdProvider;

    public SwitchingProvider(cg.a_2 firstProvider, cg.a_2 secondProvider, cg.a_2 thirdProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public SwitchingProvider(MapController mapController) {
        this.selector = 3;
        // Each instance built this way gets its own two lists.
        this.secondProvider = new CopyOnWriteArrayList();
        this.thirdProvider = new CopyOnWriteArrayList();
        this.firstProvider = mapController;
    }

    @Override
    public final Object get() {
        // Every call reads all three slots and constructs a new object, so nothing is shared
        // between calls. Only 1 has its own branch; any other value, including the 3 set by the
        // MapController constructor, takes the default branch.
        switch (selector) {
            case 1:
                PelteVoRepository pelteVoRepository = (PelteVoRepository) ((cg.a_2) firstProvider).get();
                AlertStateSource pelteVoUseCase = (AlertStateSource) ((cg.a_2) secondProvider).get();
                PelteVoFeatureUseCase pelteVoFeatureUseCase = (PelteVoFeatureUseCase) ((cg.a_2) thirdProvider).get();
                return new PelteVoStatusUseCase(pelteVoRepository, pelteVoUseCase, pelteVoFeatureUseCase);
            default:
                VehicleSubscriptionManager vSM = (VehicleSubscriptionManager) ((cg.a_2) firstProvider).get();
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) ((cg.a_2) secondProvider).get();
                VehicleStreams vehicleStreams = (VehicleStreams) ((cg.a_2) thirdProvider).get();
                return new StartupViewModel(vSM, connectivityMonitor, vehicleStreams);
        }
    }
}
