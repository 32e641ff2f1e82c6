/*
 * Connects a ScheduleView's switches and buttons to reactive subscriptions. The constructor stores
 * four use cases and three schedulers. After the base attachView runs, attachView subscribes to
 * the market-availability Maybe and to click streams from the view's five controls, and hands all
 * four resulting subscriptions, together with the presenter, to ViewFinder.bindDisposables. The
 * timer and charge switches share one click pipeline, and the departure switch and delete button
 * share another. Each click pipeline passes a 1000 millisecond interval and the computation
 * scheduler to M, then gives the stream to a callback built with the presenter itself.
 */
package app.schedule.presenter;

import app.callback.ReactiveCallback;
import app.dranovo.ReactiveLambda;
import app.compat.ViewFinder;
import app.messages.ErrorLogConsumer;
import app.onboarding3.MarketAvailabilityFlow;
import app.onboarding3.OnboardingCompletionUseCase;
import app.onboarding3.SetGuidesAvailableUseCase;
import app.onboarding3.SetOnboardingAvailableUseCase;
import app.provider.CallbackDispatcher;
import app.remote.RxDispatcher;
import app.remote2.ConnectivityErrorHandler;
import app.remote2.MultiFunctionAdapter;
import app.view.rx.ViewClickObservable;

import account.requests.FunctionMapper;

import com.prireto.jaguar.api.cvp.SwitchMapper;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.base.BasePresenter;

import jalvano.ErrorConsumer;
import jalvano.ErrorRelay;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableMap;

import java.util.concurrent.TimeUnit;

import jl.a_2;

public final class GarleTiaPresenter extends BasePresenter<GarleTiaPresenter.ScheduleView> {

    /**
     * Holds the MarketAvailabilityFlow, the only use case attachView subscribes to directly; its
     * getMaybe result goes to a ReactiveLambda that receives the view.
     */
    public final MarketAvailabilityFlow scheduleRepository;
    /**
     * Holds the SetOnboardingAvailableUseCase passed to the constructor, whatever the field name
     * says. In the same way, chargeRepository holds the guides use case and timerRepository holds
     * the onboarding-completion use case.
     */
    public final SetOnboardingAvailableUseCase departureRepository;
    public final SetGuidesAvailableUseCase chargeRepository;
    public final OnboardingCompletionUseCase timerRepository;
    /**
     * ioScheduler and mainScheduler are used only in the market-availability chain;
     * computationScheduler is passed with every 1000 ms interval.
     */
    public final Scheduler ioScheduler;
    public final Scheduler computationScheduler;
    public final Scheduler mainScheduler;

    public GarleTiaPresenter(MarketAvailabilityFlow markAvaliabilityOnboarding
        , SetOnboardingAvailableUseCase setOnboaringUseCase
        , SetGuidesAvailableUseCase setGuidesUseCase
        , OnboardingCompletionUseCase onboardingCompletionUseCase
        , Scheduler ioScheduler
        , Scheduler computationScheduler
        , Scheduler mainScheduler) {
        departureRepository = setOnboaringUseCase;
        chargeRepository = setGuidesUseCase;
        timerRepository = onboardingCompletionUseCase;
        scheduleRepository = markAvaliabilityOnboarding;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public final void attachView(ScheduleView view) {
        super.attachView(view);
        // The array holds four subscriptions: the market-availability Maybe; the timer and charge
        // switches joined by i.y; the clear-cache button on its own; and the departure switch with
        // the delete button. Each switch stream and the delete button stream is first mapped by
        // its own ObservableMap function, while the clear-cache stream reaches M unmapped. Each
        // subscribe pairs a result consumer with an error consumer built from a_2.a.
        ViewFinder.bindDisposables(this, new Disposable[]{
                scheduleRepository
                    .getMaybe()
                    .J(mainScheduler)
                    .C(ioScheduler)
                    .subscribe(new ReactiveLambda(17, view)
                        , new analytics.ErrorLogConsumer(a_2.a, 12))
                , new io.reactivex.internal.operators.mixed.d_2<>(
                        io.reactivex.i.y(
                            new ObservableMap<>(view.getTimerSwitch(), new MultiFunctionAdapter(18)),
                            new ObservableMap<>(view.getChargeSwitch(), new FunctionMapper(23)))
                        .M(1000L, TimeUnit.MILLISECONDS, computationScheduler)
                    , new CallbackDispatcher(29, this))
                    .subscribe(new RxDispatcher(27), new ErrorRelay(a_2.a, 9))
                , new io.reactivex.internal.operators.mixed.d_2<>(
                        view.getClearCacheButton()
                        .M(1000L, TimeUnit.MILLISECONDS, computationScheduler)
                    , new app.di5.SwitchMapper(20, this))
                    .subscribe(new ConnectivityErrorHandler(24), new ErrorConsumer(a_2.a, 8))
                , new io.reactivex.internal.operators.mixed.d_2<>(
                        io.reactivex.i.y(
                            new ObservableMap<>(view.getDepartureSwitch(), new SwitchMapper(24)),
                            new ObservableMap<>(view.getDeleteButton(), new JourneyMapper(20)))
                        .M(1000L, TimeUnit.MILLISECONDS, computationScheduler)
                    , new ReactiveCallback(10, this))
                    .subscribe(new ErrorLogConsumer(24)
                            , new app.adts.ErrorConsumer(a_2.a, 12))
            }
        );
    }

    /**
     * Supplies one ViewClickObservable per control; attachView reads all five getters once, while
     * building its subscriptions.
     */
    public interface ScheduleView {
        void setLoading(boolean loading);

        ViewClickObservable getChargeSwitch();

        ViewClickObservable getDepartureSwitch();

        ViewClickObservable getTimerSwitch();

        ViewClickObservable getClearCacheButton();

        ViewClickObservable getDeleteButton();
    }
}
