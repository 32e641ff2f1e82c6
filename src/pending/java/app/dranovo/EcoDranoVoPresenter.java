package app.dranovo;

import app.remote2.ConnectivityErrorHandler;
import app.remote2.DispatchAdapter;
import app.remote2.LoggingErrorHandler;

import app.callbacks.RemoteStreamFunctions;

import animation.ErrorLoggingConsumer;

import app.messages.ErrorLogConsumer;

import app.jalvano.DispatchingConsumer;

import chargebutton.ViewActionConsumer;

import app.remote.climate.RemoteActionConsumer;

import app.dispatch.RxDispatcher;

import app.provider.CallbackDispatcher;

import schedule.HourMinute;

import app.di.schedules.TariffScheduleViewModel;

import app.updates.PresenterViewConsumer;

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
     * Fallback range used by CachedChargePeriodSelector when no period is stored.
     */
    public static final HourMinute DEFAULT_START_TIME = new HourMinute(0, 0);
    public static final HourMinute DEFAULT_END_TIME = new HourMinute(6, 0);
    public final TariffScheduleViewModel tariffsRepository;
    public final Scheduler uiScheduler;

    public interface View2 {
        void showDatePicker(DateTime date);

        void setUpStartTime(HourMinute time);

        void setUpEndTime(HourMinute time);

        void showChargePeriod(EcoDranoVoType chargeType, HourMinute chargePeriod);

        io.reactivex.subjects.a_2 chargeTypeSubject();

        io.reactivex.subjects.a_2 timePickerSubject();

        io.reactivex.subjects.a_2 startTimeSubject();

        io.reactivex.subjects.a_2 endTimeSubject();

        q0_2 saveClicks();

        q0_2 backClicks();

        Observable<kotlin.Unit> observeChargePeriod();

        void dismiss();

        void showRequiredError();
    }

    public EcoDranoVoPresenter(TariffScheduleViewModel tariffsRepository, Scheduler uiScheduler) {
        super();
        rg.i.e(tariffsRepository, "tariffsRepository");
        rg.i.e(uiScheduler, "uiScheduler");
        this.tariffsRepository = tariffsRepository;
        this.uiScheduler = uiScheduler;
    }

    @Override // com.prireto.jaguar.base.BasePresenter
    public final void onViewAttached(EcoDranoVoPresenter.View2 view) {
        rg.i.e(view, "view");
        // saveClicks passes through uiScheduler; backClicks does not.
        addDetachDisposable(view.saveClicks().C(this.uiScheduler).subscribe(new ViewActionConsumer(17, view), new ErrorLogConsumer(25)));
        addDetachDisposable(view.backClicks().subscribe(new CallbackDispatcher(11, view), new RxDispatcher(28)));
        // The source order matches CachedChargePeriodSelector's casts: flag, cached period, then
        // list. Reordering the sources makes those casts fail at runtime.
        addDetachDisposable(io.reactivex.i.d(view.chargeTypeSubject(), view.endTimeSubject(), this.tariffsRepository.tariffBands, new CachedChargePeriodSelector(this)).C(this.uiScheduler).subscribe(new DispatchingConsumer(12, view), new ConnectivityErrorHandler(26)));
        addDetachDisposable(io.reactivex.i.f(view.timePickerSubject(), view.startTimeSubject(), new DispatchAdapter(14)).C(this.uiScheduler).subscribe(new DranoVoViewConsumer(20, view), new LoggingErrorHandler(24)));
        // timePickerSubject and startTimeSubject also feed the chain above, so the two chains
        // share these subjects.
        x1_2 chargePeriods = io.reactivex.i.of(view.observeChargePeriod()).T(view.timePickerSubject(), view.startTimeSubject(), new DispatchAdapter(2));
        // Type 0 throws for a period whose start equals its end. It sits ahead of the tariff step
        // in this chain.
        ScheduleErrorConsumer scheduleErrorConsumer = new ScheduleErrorConsumer(0);
        io.reactivex.internal.functions.a_2.m_2 defaultConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
        s0_2 checkedPeriods = new p_2<>(chargePeriods, scheduleErrorConsumer, defaultConsumer, defaultAction).S(this.tariffsRepository.tariffBands, new RemoteStreamFunctions(11)).C(this.uiScheduler);
        RemoteActionConsumer remoteActionConsumer = new RemoteActionConsumer(15, view);
        // RemoteActionConsumer fills the third argument slot, whereas ScheduleErrorConsumer fills
        // the second. The two stages therefore react to different events, so keep both positions.
        p_2 chargePeriodUpdates = new p_2<>(checkedPeriods, defaultConsumer, remoteActionConsumer, defaultAction);
        // Errors from the whole chain end in ErrorLoggingConsumer. The view consumer also receives
        // the presenter.
        addDetachDisposable(new c1<>(chargePeriodUpdates).subscribe(new PresenterViewConsumer(17, this, view), new ErrorLoggingConsumer(26)));
    }
}
