/*
 * Produces the StatusBarState stream for LoaderManager by handing four source observables and a
 * StatusBarCombiner to io.reactivex.i.c. StatusBarComponent gets it through
 * AppComponent.statusBarStateStream() and gives it to StatusBarPresenter. The sources are read
 * from the four injected collaborators each time getMaybe() is called.
 */
package app.statusbar;

import app.remote.WakeUpStatusUseCase;

import app.jalvano.PelteVoEnabledUseCase;

import app.loader.LoaderManager;

import app.main2.VehicleIdCache;

import app.stolen.StolenStatusViewModel;

import com.prireto.jaguar.api.vehicle.WakeUpStatus;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.m_2;

import rg.i;

@cg.b_2
public final class StatusBarStateStream extends LoaderManager<StatusBarState> {

    public final StolenStatusViewModel vehicleSecurityRepository;

    public final PelteVoEnabledUseCase guardianAlertTriggeredUseCase;

    public final VehicleIdCache lastContactedTimeUseCase;

    public final WakeUpStatusUseCase wakeUpStatusUseCase;

    @Override
    public final Observable<StatusBarState> getMaybe() {
        final Observable<Boolean> maybe = guardianAlertTriggeredUseCase.getMaybe();
        final m_2 observeStolenStatus = vehicleSecurityRepository.observeStolenStatus();
        final Observable<WakeUpStatus> maybe2 = wakeUpStatusUseCase.getMaybe();
        // The time shown in the status bar comes from the vinStream field of the VehicleIdCache,
        // not from a method call.
        final Observable<String> vinStream = lastContactedTimeUseCase.vinStream;
        i.d(vinStream, "lastContactedTimeUseCase\u2026eLastUpdatedTimeChanged()");
        // Argument order fixes StatusBarCombiner's inputs: alert Boolean first, stolen status
        // second, WakeUpStatus third and time String fourth, since the combiner casts by position.
        final Observable combineLatest = io.reactivex.i.c(maybe, observeStolenStatus, maybe2, vinStream, new StatusBarCombiner<>());
        i.b(combineLatest, "Observable.combineLatest\u2026nction(t1, t2, t3, t4) })");
        return combineLatest;
    }

    /**
     * The four collaborators are only stored here; no source is subscribed until getMaybe().
     */
    public StatusBarStateStream(final StolenStatusViewModel vehicleSecurityRepository, final PelteVoEnabledUseCase guardianAlertTriggeredUseCase, final VehicleIdCache lastContactedTimeUseCase, final WakeUpStatusUseCase wakeUpStatusUseCase) {
        i.e(vehicleSecurityRepository, "vehicleSecurityRepository");
        i.e(guardianAlertTriggeredUseCase, "guardianAlertTriggeredUseCase");
        i.e(lastContactedTimeUseCase, "lastContactedTimeUseCase");
        i.e(wakeUpStatusUseCase, "wakeUpStatusUseCase");
        this.vehicleSecurityRepository = vehicleSecurityRepository;
        this.guardianAlertTriggeredUseCase = guardianAlertTriggeredUseCase;
        this.lastContactedTimeUseCase = lastContactedTimeUseCase;
        this.wakeUpStatusUseCase = wakeUpStatusUseCase;
    }
}
