/*
 * Drives the Guardian Mode active alert screen by turning view events and repository streams into
 * view calls. The constructor only stores its twelve collaborators, and all work starts in
 * onViewAttached. That method first navigates to Screen.GUARDIAN_MODE_ALERT, then opens six
 * subscriptions: date format changes, clear clicks, tracking centre contact availability, contact
 * clicks, positive button clicks and active alerts. observeContactAvailable supplies the
 * availability stream to three of those subscriptions, and each call to it builds its own combined
 * chain. Every resulting disposable is passed to detachDisposables before the method returns.
 */
package app.peltevo;

import analytics.ActionConsumer;
import analytics.AnalyticsTracker;

import app.alarm.ui.AlertStateSource;
import app.biometrics3.PinRepository;
import app.environment.EnvironmentRepository;
import app.jalvano.PelteVoFeatureUseCase;
import app.navigation.intents.ScreenNavigator;
import app.remote2.DispatchAdapter;
import app.remote2.FilterPredicate;
import app.remote2.ResponseMapper;
import app.remote2.RxCallbacks;
import app.toggle.ToggleCombiner;
import app.ui.DateFormatMonitor;
import app.ui.DateTimeFormatter2;
import app.vehicle2.CombinedResultFunction;

import formatting.FormatChangeConsumer;
import handlers.ClickConsumer;

import com.prireto.jaguar.api.cvp.SwitchMapper;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.ZipFunction;
import com.prireto.jaguar.api.vehicle.AssistanceRepository;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import jalvano.DispatchConsumer;
import jalvano.PelteVoRepository;

import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

/**
 * Guardian Mode feature:
 * Presenter for Guardian Mode active Alert screen.
 */
public final class PelteVoAlertPresenter extends BasePresenter<PelteVoAlertPresenter.PelteVoAlertView> {

    /**
     * The active alert view as this presenter's streams use it; the alert text is the tracking
     * centre number that the contact click resolves, so it starts the call.
     */
    public interface PelteVoAlertView extends app.peltevo.PelteVoAlertView {
        /**
         * Adds showAlertText, which app.peltevo.PelteVoAlertView does not declare, and sends its
         * argument straight to startCallIntent, so an implementing view starts a call unless it
         * overrides this default.
         */
        default void showAlertText(String phoneNumber) {
            startCallIntent(phoneNumber);
        }
    }
    public boolean isSubscribed;

    public final AnalyticsTracker analytics;
    public final AssistanceRepository assistanceRepository;
    public final EnvironmentRepository environmentRepository;
    public final VehicleRepository vehicleRepository;
    public final PinRepository pinRepository;
    public final PelteVoRepository pelteVoRepository;
    public final AlertStateSource pelteVoUseCase;
    public final PelteVoFeatureUseCase guardianToggleUseCase;
    public final DateFormatMonitor dateFormatProvider;
    public final DateTimeFormatter2 dateTimeFormatter;
    public final ScreenNavigator routerRepository;
    public final io.reactivex.Scheduler uiScheduler;

    /**
     * Each argument is passed with its parameter name to rg.i.e before it is stored. The arguments
     * come in the same order the factory supplies them, and all twelve fields are final, so none
     * changes after construction.
     */
    public PelteVoAlertPresenter(
            AnalyticsTracker analytics,
            AssistanceRepository assistanceRepository,
            EnvironmentRepository environmentRepository,
            VehicleRepository vehicleRepository,
            PinRepository pinRepository,
            PelteVoRepository pelteVoRepository,
            AlertStateSource pelteVoUseCase,
            PelteVoFeatureUseCase guardianToggleUseCase,
            DateFormatMonitor dateFormatProvider,
            DateTimeFormatter2 dateTimeFormatter,
            ScreenNavigator routerRepository,
            io.reactivex.Scheduler uiScheduler) {
        super();
        rg.i.e(analytics, "analytics");
        rg.i.e(assistanceRepository, "assistanceRepository");
        rg.i.e(environmentRepository, "environmentRepository");
        rg.i.e(vehicleRepository, "vehicleRepository");
        rg.i.e(pinRepository, "pinRepository");
        rg.i.e(pelteVoRepository, "pelteVoRepository");
        rg.i.e(pelteVoUseCase, "pelteVoUseCase");
        rg.i.e(guardianToggleUseCase, "guardianToggleUseCase");
        rg.i.e(dateFormatProvider, "dateFormatProvider");
        rg.i.e(dateTimeFormatter, "dateTimeFormatter");
        rg.i.e(routerRepository, "routerRepository");
        rg.i.e(uiScheduler, "uiScheduler");

        this.analytics = analytics;
        this.assistanceRepository = assistanceRepository;
        this.environmentRepository = environmentRepository;
        this.vehicleRepository = vehicleRepository;
        this.pinRepository = pinRepository;
        this.pelteVoRepository = pelteVoRepository;
        this.pelteVoUseCase = pelteVoUseCase;
        this.guardianToggleUseCase = guardianToggleUseCase;
        this.dateFormatProvider = dateFormatProvider;
        this.dateTimeFormatter = dateTimeFormatter;
        this.routerRepository = routerRepository;
        this.uiScheduler = uiScheduler;
    }

    /**
     * Pairs contact info from assistanceRepository.contactInfoSubject, mapped through
     * SwitchMapper(13), with observeAssistanceAvailable, and ZipFunction(9) turns each pair into
     * one Boolean. Because this is combineLatest, it emits nothing until both sources have emitted
     * once, then emits again on each change of either. Each call returns a new chain, so each of
     * the three callers in onViewAttached subscribes to both sources separately.
     */
    public final io.reactivex.Observable<Boolean> observeContactAvailable() {
        io.reactivex.Observable contactAvailable = io.reactivex.Observable.combineLatest(
                new q0_2<>(assistanceRepository.contactInfoSubject, new SwitchMapper(13)),
                assistanceRepository.observeAssistanceAvailable(),
                new ZipFunction(9));

        rg.i.d(contactAvailable, "combineLatest(assistance…hasNumber && !hasError })");

        return contactAvailable;
    }

    /**
     * Each call navigates again and opens a fresh set of six subscriptions; nothing here checks
     * whether an earlier attach is still subscribed.
     */
    @Override
    public final void onViewAttached(PelteVoAlertView pelteVoAlertView) {
        rg.i.e(pelteVoAlertView, "view");

        // Navigation comes before every subscription, so it has already happened if a later stream
        // setup throws.
        routerRepository.navigateTo(Screen.GUARDIAN_MODE_ALERT);

        // Observe date format changes
        io.reactivex.disposables.Disposable dateFormatDisposable = dateFormatProvider.getDateFormatChanges().subscribe(
                new FormatChangeConsumer(18, this));
        // The date format subscription hands the presenter itself to FormatChangeConsumer(18,
        // this), so that consumer works on presenter state rather than on the view.
        rg.i.d(dateFormatDisposable, "dateFormatProvider.onDat…set24HourTimeFormat(it) }");
        detachDisposables.c(dateFormatDisposable);


        // Observe clear button clicks
        io.reactivex.disposables.Disposable clearClickDisposable = new p_2<>(pelteVoAlertView.onClearButtonClicked(),
                new ClickConsumer(19, this),
                io.reactivex.internal.functions.a_2.d,
                io.reactivex.internal.functions.a_2.c)
                .C(uiScheduler)
                .s(new ResponseMapper(3, this, pelteVoAlertView))
                .subscribe();

        // Clear clicks first go to ClickConsumer(19, this), then to ResponseMapper(3, …), which
        // receives both the presenter and the view. The final subscribe() takes no consumer, so
        // any effect comes from those two steps.
        rg.i.d(clearClickDisposable, "view.onClearButtonClicke…\n            .subscribe()");

        detachDisposables.c(clearClickDisposable);


        // Observe tracking centre contact availability
        io.reactivex.disposables.Disposable contactAvailableDisposable = observeContactAvailable()
                .observeOn(uiScheduler)
                .subscribe(new ActionConsumer(26, pelteVoAlertView));
        // Availability values are delivered through observeOn(uiScheduler), so ActionConsumer(26,
        // view) updates the view on that scheduler.
        rg.i.d(contactAvailableDisposable, "onTrackingCentreContactA…Enabled(it)\n            }");
        detachDisposables.c(contactAvailableDisposable);

        // Observe onContactClicked event
        io.reactivex.disposables.Disposable contactClickDisposable = new p_2<>(
                new w_2<>(io.reactivex.Observable.combineLatest(pelteVoAlertView.onContactClicked(),
                        observeContactAvailable(),
                        new DispatchAdapter(4)),
                        new RxCallbacks(7)),
                new DispatchConsumer(24, this),
                io.reactivex.internal.functions.a_2.d,
                io.reactivex.internal.functions.a_2.c)
                .S(new q0_2<>(assistanceRepository.contactInfoSubject, new SwitchMapper(12)),
                        new ZipFunction(7))
                .C(uiScheduler)
                .subscribe(new PelteVoConsumer(pelteVoAlertView, 0));
        // A contact click gives output only once observeContactAvailable has also emitted, because
        // combineLatest waits for both. For example, a click at time 1 and a first availability
        // value at time 3 give one emission at time 3, and a later availability change emits again
        // with that same last click. The result is wrapped with RxCallbacks(7) and
        // DispatchConsumer(24, this), joined with contact info mapped by SwitchMapper(12) through
        // ZipFunction(7), and then given to PelteVoConsumer(view, 0).
        rg.i.d(contactClickDisposable, "combineLatest(\n         …lIntent(it)\n            }");

        detachDisposables.c(contactClickDisposable);


        // Positive clicks follow the same combineLatest rule as contact clicks. Here they are
        // merged by ToggleCombiner(3), wrapped with FilterPredicate(4), and joined with
        // environmentRepository.portalUrlSubject by CombinedResultFunction(3).
        // DispatchingCallback(14, view) then receives the result.
        io.reactivex.disposables.Disposable positiveClickDisposable = new w_2<>(io.reactivex.Observable.combineLatest(
                pelteVoAlertView.onPositiveButtonClicked(),
                observeContactAvailable(),
                new ToggleCombiner(3)),
                new FilterPredicate(4))
                .S(environmentRepository.portalUrlSubject, new CombinedResultFunction(3))
                .C(uiScheduler)
                .subscribe(new DispatchingCallback(14, pelteVoAlertView));

        rg.i.d(positiveClickDisposable, "combineLatest(view.onPor…lIntent(it)\n            }");
        detachDisposables.c(positiveClickDisposable);


        // Observe the active guardian alert: each Active alert becomes its formatted subtitle.
        io.reactivex.disposables.Disposable activeAlertDisposable = io.reactivex.i.of(pelteVoRepository.alertSubject.observe().ofType(jalvano.ViolationState.Active.class).map(new app.auth.tokens.DispatchHandler(20, this)))
                .s(new DispatchingCallback(21, this))
                .C(uiScheduler)
                .C(uiScheduler)
                .subscribe(new DispatchConsumer(25, pelteVoAlertView));
        // ofType passes only ViolationState.Active values to the mapping and drops every other
        // alert state, so DispatchConsumer(25, view) never receives those other states.
        rg.i.d(activeAlertDisposable, "getActiveGuardianAlertOb…          }\n            }");
        detachDisposables.c(activeAlertDisposable);
    }

}
