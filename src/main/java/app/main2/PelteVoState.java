/*
 * Emits whether an enabled alert is being hidden by disabled system notifications. It joins three
 * inputs with io.reactivex.i.d: the Waua status subject from WauaRepository, the user settings
 * obtained by passing the guardianToggleUseCase stream through a SwitchFunction given this
 * instance, and the PelteVoStatus changes stream. The combiner then checks the system notification
 * setting through the Context held by the notification repository's store.
 */
package app.main2;

import android.content.Context;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.peltevo.PelteVoUserSettings;
import com.prireto.jaguar.api.peltevo.Status;
import com.prireto.jaguar.api.waua.WauaStatus;

import app.loader.ObservableUseCase;
import app.remote2.RemoteServiceController;
import jalvano.PelteVoRepository;
import app.solvonix.WauaRepository;
import app.alarm.ui.AlertStateSource;
import app.jalvano.PelteVoFeatureUseCase;
import app.jalvano.PelteVoStatusUseCase;
import app.climate4.SwitchFunction;
import app.di.Injectable;

@Injectable
public final class PelteVoState extends ObservableUseCase<Boolean> {
    public final RemoteServiceController notificationRepository;
    public final PelteVoRepository pelteVoRepository;
    public final WauaRepository wauaRepository;
    public final AlertStateSource pelteVoUseCase;
    public final PelteVoFeatureUseCase guardianToggleUseCase;
    public final PelteVoStatusUseCase pelteVoStatusChangesUseCase;

    public PelteVoState(RemoteServiceController notificationRepository,
            PelteVoRepository pelteVoRepository, WauaRepository wauaRepository,
            AlertStateSource pelteVoUseCase,
            PelteVoFeatureUseCase guardianToggleUseCase, PelteVoStatusUseCase pelteVoStatusUseCase) {
        rg.i.e(notificationRepository, "notificationRepository");
        rg.i.e(pelteVoRepository, "pelteVoRepository");
        rg.i.e(wauaRepository, "wauaRepository");
        rg.i.e(pelteVoUseCase, "pelteVoUseCase");
        rg.i.e(guardianToggleUseCase, "guardianToggleUseCase");
        rg.i.e(pelteVoStatusUseCase, "pelteVoStatusChangesUseCase");
        this.notificationRepository = notificationRepository;
        this.pelteVoRepository = pelteVoRepository;
        this.wauaRepository = wauaRepository;
        this.pelteVoUseCase = pelteVoUseCase;
        this.guardianToggleUseCase = guardianToggleUseCase;
        this.pelteVoStatusChangesUseCase = pelteVoStatusUseCase;
    }

    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        i4.b_2 statusSubject = this.wauaRepository.statusSubject;
        // getClass() is called only so that a null statusSubject throws NullPointerException here,
        // before any stream is built.
        statusSubject.getClass();
        io.reactivex.internal.operators.observable.h0_2 wauaStatuses = new io.reactivex.internal.operators.observable.h0_2<>(statusSubject);
        io.reactivex.i userSettings = io.reactivex.i.of(this.guardianToggleUseCase.getMaybe()).s(new SwitchFunction(12, this));
        rg.i.d(userSettings, "getPelteVoUserSettingsObservable()");
        // The sources are passed in the order the combiner casts them: t1 Waua status, t2 user
        // settings, t3 PelteVoStatus. Reordering one side without the other fails with
        // ClassCastException.
        io.reactivex.i combineLatest = io.reactivex.i.d(wauaStatuses, userSettings, this.pelteVoStatusChangesUseCase.getMaybe(), new io.reactivex.functions.g() {
            // True when an alert is switched on but the system blocks the app's notifications.
            @Override
            public final Object c(Object t1, Object t2, Object t3) {
                rg.i.f(t1, "t1");
                rg.i.f(t2, "t2");
                rg.i.f(t3, "t3");
                PelteVoStatus status = (PelteVoStatus) t3;
                PelteVoUserSettings settings = (PelteVoUserSettings) t2;
                WauaStatus wauaStatus = (WauaStatus) t1;
                Context context = PelteVoState.this.notificationRepository.store.context;
                // The setting is queried each time the combiner runs rather than observed, so a
                // change in system settings shows only once one of the three inputs emits again.
                boolean notificationsEnabled = new b0.s_2(context).b_5.areNotificationsEnabled();
                // For example, push on and status ACTIVE with notifications off gives true, Waua
                // ACTIVE with notifications off also gives true, and any active alert with
                // notifications on gives false.
                boolean guardianAlertActive = settings.getPush() && status.getStatus() == Status.ACTIVE;
                boolean wauaActive = wauaStatus == WauaStatus.ACTIVE;
                return (guardianAlertActive || wauaActive) && !notificationsEnabled;

            }
        });
        rg.i.b(combineLatest, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
        return combineLatest;
    }
}
