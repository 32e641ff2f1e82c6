/*
 * Builds one of three objects, chosen by a fixed integer code, and returns a new one on each get()
 * call. get() calls get() once on each of the four stored fields, in field order, and casts each
 * result to the type the chosen branch expects. It then passes them to that branch's constructor:
 * code 0 yields a VehicleAlarmStatus, code 1 a StatusBarStateStream and any other code a
 * PelteVoEnabledUseCase.
 */
package alarm4;

import app.alarm.ui.AlertStateSource;
import app.jalvano.PelteVoAvailabilityUseCase;
import app.jalvano.PelteVoEnabledUseCase;
import app.jalvano.PelteVoFeatureUseCase;
import app.main2.VehicleIdCache;
import app.remote.WakeUpStatusUseCase;
import app.statusbar.StatusBarStateStream;
import app.stolen.StolenStatusViewModel;
import app.ui.LifecycleTracker;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import jalvano.PelteVoRepository;

public final class ProviderSwitch implements bg.b_2 {
    /**
     * Set at construction and never changed; the four fields must be supplied in the order the
     * matching branch reads them, or the casts below fail.
     */
    public final int type;
    public final cg.a_2 firstProvider;
    public final cg.a_2 secondProvider;
    public final cg.a_2 thirdProvider;
    public final cg.a_2 fourthProvider;

    public ProviderSwitch(cg.a_2 firstProvider, cg.a_2 secondProvider, cg.a_2 thirdProvider, cg.a_2 fourthProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // A value of the wrong type from any field fails with ClassCastException at its
                // cast, before the target object is built.
                LifecycleTracker lifecycleTracker = (LifecycleTracker) this.firstProvider.get();
                VehicleRepository vehicleRepository = (VehicleRepository) this.secondProvider.get();
                StolenStatusViewModel stolenStatusViewModel = (StolenStatusViewModel) this.thirdProvider.get();
                ScheduleService2 scheduleService2 = (ScheduleService2) this.fourthProvider.get();
                return new VehicleAlarmStatus(lifecycleTracker, vehicleRepository, stolenStatusViewModel, scheduleService2);
            case 1:
                StolenStatusViewModel stolenStatusViewModel2 = (StolenStatusViewModel) this.firstProvider.get();
                PelteVoEnabledUseCase pelteVoEnabledUseCase = (PelteVoEnabledUseCase) this.secondProvider.get();
                VehicleIdCache vehicleIdCache = (VehicleIdCache) this.thirdProvider.get();
                WakeUpStatusUseCase wakeUpStatusUseCase = (WakeUpStatusUseCase) this.fourthProvider.get();
                return new StatusBarStateStream(stolenStatusViewModel2, pelteVoEnabledUseCase, vehicleIdCache, wakeUpStatusUseCase);
            // Every code other than 0 and 1, such as 2 or -1, lands here.
            default:
                PelteVoAvailabilityUseCase pelteVoAvailabilityUseCase = (PelteVoAvailabilityUseCase) this.firstProvider.get();
                PelteVoRepository pelteVoRepository = (PelteVoRepository) this.secondProvider.get();
                AlertStateSource alertStateSource = (AlertStateSource) this.thirdProvider.get();
                PelteVoFeatureUseCase pelteVoFeatureUseCase = (PelteVoFeatureUseCase) this.fourthProvider.get();
                // The constructor takes these in a different order from the reads: the third value
                // goes first and the first value third.
                return new PelteVoEnabledUseCase(alertStateSource, pelteVoRepository, pelteVoAvailabilityUseCase, pelteVoFeatureUseCase);
        }
    }
}
