/*
 * Presents an editor for a charge period by wiring the attached view's click and change streams to
 * view callbacks and checking edited periods against the tariff bands. One chain joins the
 * charge-type flag, the time-range subject and tariffsRepository.tariffBands through
 * CachedChargePeriodSelector to pick the period to show. Another checks each observed period and
 * pairs it with the same tariff bands. Each subscription is handed to addDetachDisposable.
 */
package app.dranovo;

import app.remote2.ConnectivityErrorHandler;
import app.remote2.DispatchAdapter;

import app.callbacks.RemoteStreamFunctions;

import animation.ErrorLoggingConsumer;

import app.messages.ErrorLogConsumer;

import app.climate3.DispatchingConsumer;

import chargebutton.ViewActionConsumer;

import app.remote.climate.RemoteActionConsumer;

import app.remote2.RxDispatcher;

import app.provider.CallbackDispatcher;

import schedule.HourMinute;

import app.di.schedules.TariffScheduleViewModel;


import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.schedules.ui.EcoDranoVoType;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.x1_2;

import org.joda.time.DateTime;

public final class EcoDranoVoPresenter extends BasePresenter<EcoDranoVoPresenter.View2> {
    /**
     * Fallback range read by CachedChargePeriodSelector when the cached state is not taken and no
     * stored period exists.
     */
    public static final HourMinute DEFAULT_START_TIME = new HourMinute(0, 0);
    public static final HourMinute DEFAULT_END_TIME = new HourMinute(6, 0);
    /**
     * Its tariffBands stream feeds two chains in onViewAttached: the period selector and the
     * period check.
     */
    public final TariffScheduleViewModel tariffsRepository;
    /**
     * Four of the five chains in onViewAttached pass through this scheduler before their
     * consumers.
     */
    public final Scheduler uiScheduler;

    /**
     * The subjects and observables are sources subscribed to in onViewAttached; dismiss is the
     * only callback the presenter calls directly, from onBackPress.
     */
    public interface View2 {
        void showDatePicker(DateTime date);

        void setUpStartTime(HourMinute time);

        void setUpEndTime(HourMinute time);

        void showChargePeriod(EcoDranoVoType chargeType, HourMinute chargePeriod);

        io.reactivex.subjects.BehaviorSubject<Boolean> chargeTypeSubject();

        io.reactivex.subjects.BehaviorSubject<HourMinute> startTimeChanges();

        io.reactivex.subjects.BehaviorSubject<HourMinute> endTimeChanges();

        io.reactivex.subjects.BehaviorSubject<garletia.ChargePeriodTimeRange> timeRangeChanges();

        Observable<HourMinute> startTimeClicks();

        Observable<HourMinute> endTimeClicks();

        void saveChargePeriod();

        Observable<kotlin.Unit> observeChargePeriod();

        void dismiss();

        void showSaved();

        void showRequiredError();
    }

    public EcoDranoVoPresenter(TariffScheduleViewModel tariffsRepository, Scheduler uiScheduler) {
        super();
        rg.i.e(tariffsRepository, "tariffsRepository");
        rg.i.e(uiScheduler, "uiScheduler");
        this.tariffsRepository = tariffsRepository;
        this.uiScheduler = uiScheduler;
    }

    /** The back button: the attached view is told to close. */
    public final void onBackPress() {
        // Read once into a local so the null check and the call use the same reference; with no
        // view attached a back press does nothing.
        View2 attached = this.view;
        if (attached != null) {
            attached.dismiss();
        }
    }

    /**
     * Called by the view before it publishes the saved range; the range itself reaches the
     * tariffs through the charge-period chain built in onViewAttached, so nothing is kept here.
     */
    public final void onSave() {
    }

    @Override // com.prireto.jaguar.base.BasePresenter
    public final void onViewAttached(EcoDranoVoPresenter.View2 view) {
        rg.i.e(view, "view");
        // startTimeClicks passes through uiScheduler; endTimeClicks does not.
        addDetachDisposable(io.reactivex.i.of(view.startTimeClicks()).C(this.uiScheduler).subscribe(new ViewActionConsumer(17, view), new ErrorLogConsumer(25)));
        addDetachDisposable(view.endTimeClicks().subscribe(new CallbackDispatcher(11, view), new RxDispatcher(28)));
        // CachedChargePeriodSelector casts its three inputs to Boolean, ChargePeriodTimeRange and
        // List in this order, so the flag, time range and tariff bands must stay in this order.
        addDetachDisposable(io.reactivex.i.d(view.chargeTypeSubject(), view.timeRangeChanges(), this.tariffsRepository.tariffBands, new CachedChargePeriodSelector(this)).C(this.uiScheduler).subscribe(new DispatchingConsumer(12, view), new ConnectivityErrorHandler(26)));
        addDetachDisposable(io.reactivex.i.f(view.startTimeChanges(), view.endTimeChanges(), new DispatchAdapter(14)).C(this.uiScheduler).subscribe(new ReactiveLambda(20, view), new RxDispatcher(24)));
        // startTimeChanges and endTimeChanges also feed the chain above, so the two chains
        // share these subjects.
        x1_2 chargePeriods = io.reactivex.i.of(view.observeChargePeriod()).T(view.startTimeChanges(), view.endTimeChanges(), new DispatchAdapter(2));
        // Type 0 throws for a period whose start equals its end.
        ScheduleErrorConsumer scheduleErrorConsumer = new ScheduleErrorConsumer(0);
        io.reactivex.internal.functions.a_2.m_2 defaultConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
        // The checked periods are combined with tariffsRepository.tariffBands through
        // RemoteStreamFunctions(11) and pass through uiScheduler.
        s0_2 checkedPeriods = new p_2<>(chargePeriods, scheduleErrorConsumer, defaultConsumer, defaultAction).S(this.tariffsRepository.tariffBands, new RemoteStreamFunctions(11)).C(this.uiScheduler);
        RemoteActionConsumer remoteActionConsumer = new RemoteActionConsumer(15, view);
        p_2 chargePeriodUpdates = new p_2<>(checkedPeriods, defaultConsumer, remoteActionConsumer, defaultAction);
        // The consumer here is jalvano.DispatchingConsumer, not the app.climate3 one imported
        // above; it receives both the presenter and the view.
        addDetachDisposable(new c1<>(chargePeriodUpdates).subscribe(new jalvano.DispatchingConsumer(17, this, view), new ErrorLoggingConsumer(26)));
    }
}
