/*
 * Connects a CacStatusView to the CAC use-case streams and to the view's own two press streams.
 * attachView first hands the view to the base presenter and then opens nine subscriptions. Seven
 * subscribe to use-case streams with consumer objects bound to the view. Two run the view's active
 * and inactive presses through debounceUserAction, with 500 ms on the timer scheduler, and then
 * into helpers bound to this presenter. All nine are collected in one array and passed to
 * ViewFinder.addDisposables at the end.
 */
package cac;

import app.cac.CacInhibitedReasonCombiner;
import app.cac.CacStatusUseCase;
import app.dranovo.ReactiveLambda;
import app.compat.ViewFinder;
import app.expiry.LambdaDispatcher;
import app.journey.map.ActionConsumer;
import app.mapping.DispatchingFunction;
import app.remote2.ThrowableForwarder;
import app.auth.tokens.ChainedFunction;

import analytics.ErrorLogConsumer;

import cac.state.AirQualityStream;
import cac.state.CacErrorReasonStream;
import cac.state.ServiceStateStream;
import cac.state.ServiceSubscriptionStream;
import cac.state.VehicleStatusStream;

import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.base.BasePresenter;

import jalvano.ErrorConsumer;
import jalvano.ErrorReporter;
import jalvano.FailureConsumer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.q1_2;

import java.util.concurrent.TimeUnit;

import rg.Intrinsics;

public final class CacStatusPresenter extends BasePresenter<CacStatusPresenter.CacStatusView> {
    /**
     * Field names don't follow their types: cacServiceRequestWaitUseCase holds the
     * VehicleStatusStream whose Boolean items drive setCacActive, and
     * cacServiceRequestStateUseCase holds the ServiceStateStream shown as request state.
     */
    public final CacInhibitedReasonCombiner cacInhibitedUseCase;
    public final ServiceSubscriptionStream cacServiceRequestUseCase;
    public final ServiceStateStream cacServiceRequestStateUseCase;
    public final VehicleStatusStream cacServiceRequestWaitUseCase;
    public final CacErrorReasonStream cacServiceRequestErrorUseCase;
    public final VehicleRepository vehicleRepository;
    public final Scheduler mainScheduler;
    public final Scheduler subscribeScheduler;
    public final Scheduler timerScheduler;
    public final CacStatusUseCase cacStatusUseCase;
    public final AirQualityStream cacAirQualityUseCase;

    /**
     * The three Scheduler parameters are not stored in order: the first becomes mainScheduler, the
     * second timerScheduler and the third subscribeScheduler, so callers must pass them in that
     * order.
     */
    public CacStatusPresenter(CacStatusUseCase cacStatusUseCase, AirQualityStream airQualityStream, CacInhibitedReasonCombiner cacInhibitedReasonCombiner, ServiceSubscriptionStream serviceSubscriptionStream, ServiceStateStream serviceStateStream, VehicleStatusStream vehicleStatusStream, CacErrorReasonStream cacErrorReasonStream, VehicleRepository vehicleRepository, Scheduler scheduler, Scheduler scheduler2, Scheduler scheduler3) {
        this.cacStatusUseCase = cacStatusUseCase;
        this.cacAirQualityUseCase = airQualityStream;
        this.cacInhibitedUseCase = cacInhibitedReasonCombiner;
        this.cacServiceRequestUseCase = serviceSubscriptionStream;
        this.cacServiceRequestStateUseCase = serviceStateStream;
        this.cacServiceRequestWaitUseCase = vehicleStatusStream;
        this.cacServiceRequestErrorUseCase = cacErrorReasonStream;
        this.vehicleRepository = vehicleRepository;
        this.subscribeScheduler = scheduler3;
        this.mainScheduler = scheduler;
        this.timerScheduler = scheduler2;
    }

    @Override // com.prireto.jaguar.base.BasePresenter
    public final void attachView(CacStatusView cacStatusView) {
        Intrinsics.e(cacStatusView, "view");
        // The base class receives the view before any of the nine subscriptions below is created.
        super.attachView(cacStatusView);
        // The size must match the nine slots filled below: an unfilled slot would stay null and
        // reach addDisposables, and writing a tenth would throw ArrayIndexOutOfBoundsException.
        Disposable[] disposableArr = new Disposable[9];
        Disposable subscribe = new q0_2<>(this.cacStatusUseCase.getMaybe().J(this.subscribeScheduler), new RemoteResultMapper(17)).C(this.mainScheduler).subscribe(new DispatchingCallback(26, cacStatusView), new FailureConsumer(jl.a_2.a, 6));
        Intrinsics.d(subscribe, "getCacStatusUseCase.exec\u2026rentCacStatus, Timber::e)");
        disposableArr[0] = subscribe;
        Disposable subscribe2 = new q0_2<>(this.cacAirQualityUseCase.getMaybe().subscribeOn(this.subscribeScheduler), new JourneyMapper(10)).C(this.mainScheduler).subscribe(new LambdaDispatcher(25, cacStatusView), new ThrowableForwarder(jl.a_2.a, 5));
        Intrinsics.d(subscribe2, "getUnmappedCacAirQuality\u2026irQualityData, Timber::e)");
        disposableArr[1] = subscribe2;
        // Type 1 makes CacStatusConsumer cast each item to CacInhibition. For slots 2 to 6,
        // subscribeOn picks subscribeScheduler for the source and observeOn moves delivery to
        // mainScheduler, so the view calls run there.
        Disposable subscribe3 = this.cacInhibitedUseCase.getMaybe().subscribeOn(this.subscribeScheduler).observeOn(this.mainScheduler).subscribe(new CacStatusConsumer(cacStatusView, 1), new ErrorReporter(jl.a_2.a, 6));
        Intrinsics.d(subscribe3, "cacInhibitedUseCase.exec\u2026            }, Timber::e)");
        disposableArr[2] = subscribe3;
        // Type 0 makes the same consumer class expect ServiceAction items instead.
        Disposable subscribe4 = this.cacServiceRequestUseCase.getMaybe().subscribeOn(this.subscribeScheduler).observeOn(this.mainScheduler).subscribe(new CacStatusConsumer(cacStatusView, 0), new ErrorReporter(jl.a_2.a, 5));
        Intrinsics.d(subscribe4, "getCacServiceRequestUseC\u2026            }, Timber::e)");
        disposableArr[3] = subscribe4;
        // CacViewUpdater type 1 expects ServiceState items and type 0, in the next slot, Boolean
        // items, matching these two streams.
        Disposable subscribe5 = this.cacServiceRequestStateUseCase.getMaybe().subscribeOn(this.subscribeScheduler).observeOn(this.mainScheduler).subscribe(new CacViewUpdater(cacStatusView, 1), new ErrorConsumer(jl.a_2.a, 6));
        Intrinsics.d(subscribe5, "getCacServiceRequestStat\u2026            }, Timber::e)");
        disposableArr[4] = subscribe5;
        Disposable subscribe6 = this.cacServiceRequestWaitUseCase.getMaybe().subscribeOn(this.subscribeScheduler).observeOn(this.mainScheduler).subscribe(new CacViewUpdater(cacStatusView, 0), new ErrorConsumer(jl.a_2.a, 5));
        Intrinsics.d(subscribe6, "getCacServiceRequestWait\u2026            }, Timber::e)");
        disposableArr[5] = subscribe6;
        Disposable subscribe7 = this.cacServiceRequestErrorUseCase.getMaybe().subscribeOn(this.subscribeScheduler).observeOn(this.mainScheduler).subscribe(new ActionConsumer(9, cacStatusView), new ErrorConsumer(jl.a_2.a, 5));
        Intrinsics.d(subscribe7, "getCacServiceRequestErro\u2026            }, Timber::e)");
        disposableArr[6] = subscribe7;
        // Active press: the press stream goes through debounceUserAction, then a ChainedFunction
        // step bound to this presenter, and its results reach ReactiveLambda, also bound to this
        // presenter rather than to the view.
        Disposable subscribe8 = io.reactivex.i.U(debounceUserAction(this, cacStatusView.onSetCacActivePressed())).K(new ChainedFunction(28, this)).C(this.mainScheduler).subscribe(new ReactiveLambda(7, this), new ErrorLogConsumer(jl.a_2.a, 8));
        Intrinsics.d(subscribe8, "view.onSetCacActivePress\u2026            }, Timber::e)");
        disposableArr[7] = subscribe8;
        // The inactive press mirrors the active chain with DispatchingFunction and
        // LambdaDispatcher, and shares the same 500 ms setting.
        Disposable subscribe9 = io.reactivex.i.U(debounceUserAction(this, cacStatusView.onSetCacInActivePressed())).K(new DispatchingFunction(27, this)).C(this.mainScheduler).subscribe(new LambdaDispatcher(26, this), new ThrowableForwarder(jl.a_2.a, 6));
        Intrinsics.d(subscribe9, "view.onSetCacInActivePre\u2026            }, Timber::e)");
        disposableArr[8] = subscribe9;
        ViewFinder.addDisposables(this, disposableArr);
    }

    /**
     * The view contract: the two press methods supply input streams and the remaining methods
     * receive output, and the calls from CacStatusConsumer and CacViewUpdater pass toString() of
     * domain values.
     */
    public interface CacStatusView {
        f4.a_2 onSetCacActivePressed();

        f4.a_2 onSetCacInActivePressed();

        void setCacActive(boolean active);

        void setCacInhibitedStatus(String status);

        void setCacServiceRequestErrorStatus(String status);

        void setCacServiceRequestStateStatus(String status);

        void setCurrentAirQualityData(String data);

        void setCurrentCacStatus(String status);

        void setOtherServiceRequest(String request);

        void showCacServiceRequestComplete();

        void showCacServiceRequestStarted();
    }

    /**
     * Static helper that takes the presenter explicitly; getClass() makes a null presenter fail
     * with NullPointerException before any stream is built. Both press chains share its 500 ms
     * value and timerScheduler, so changing either here affects both buttons.
     */
    public static q1_2 debounceUserAction(CacStatusPresenter cacStatusPresenter, Observable observable) {
        cacStatusPresenter.getClass();
        return io.reactivex.i.of(observable).M(500L, TimeUnit.MILLISECONDS, cacStatusPresenter.timerScheduler);
    }
}
