/*
 * Drives the vehicle-position and weather card. attachView builds pipelines from four sources: the
 * view's position subject combined with a tick stream on computationScheduler, three separate
 * subscriptions to active-VIN changes, and the view's address subject. onViewAttached adds one
 * subscription to the ticker source. attachView pipelines go through addViewDisposable, and the
 * ticker one goes through addDetachDisposable, so the base presenter keeps them in two groups.
 * Most stages move to ioScheduler, and several subscribers receive both the presenter and the
 * view.
 */
package com.prireto.jaguar.feature.main.vehicleposition;

import android.text.SpannableString;

import analytics.AnalyticsTracker;

import animation.ErrorLoggingConsumer;
import animation.LambdaDispatcher;
import animation.SwitchFunction2;

import app.callback.ReactiveCallback;

import chargebutton.ViewActionConsumer;

import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;

import app.cac2.DispatchConsumer;

import app.di.features.VehiclePositionRepository;

import app.callbacks.SwitchingCallback;

import io.reactivex.i;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.n_2;

import java.util.concurrent.TimeUnit;

import app.mapping.DispatchingFunction;

import app.mapprovider.MapProviderStore;

import app.messages.ErrorLogConsumer;

import app.provider.ActionHandler;
import app.provider.CallbackDispatcher;

import app.remote2.ActionConsumer;
import app.remote2.MultiFunction;
import app.remote2.ToggleLoggingConsumer;

import account.requests.ResponseMapperFunction;
import account.requests.SwitchConsumer;

import app.resources.ResourceProvider;

import ticker.TickerSource;

import app.ui.LifecycleTracker;
import app.ui.LocaleProvider;

public final class VehiclePositionPresenter extends BasePresenter<VehiclePositionPresenter.View> {
    public final n_2 computationScheduler;
    public final n_2 ioScheduler;
    public final VehiclePositionRepository positionRepository;
    public final LifecycleTracker positionMapper;
    public final ResourceProvider parkedLocationStore;
    public final VehicleRepository vehicleRepository;
    public final LocaleProvider weatherRepository;
    public final TickerSource tickerSource;
    public final AnalyticsTracker analytics;
    public final MapProviderStore trackingRepository;

    /**
     * Contract the card view fulfils. The two subject getters hand the presenter streams that the
     * view owns and emits into.
     */
    public interface View {
        io.reactivex.subjects.b_2 getAddressSubject();

        io.reactivex.subjects.b_2 getPositionSubject();

        void hideLocation();

        void hideWeather();

        f4.a_2 locationClicks();

        void onDataUnavailable();

        void openParkedLocation(MapProviders mapProviders);

        void setAddressText(SpannableString text);

        void showLoading();

        void showLocation(SpannableString text);

        void showPosition(VehiclePosition vehiclePosition);

        void showWeather(int iconRes, String text);
    }

    /** The view as the presenter's callbacks address it; the card views implement it. */
    public interface View2 extends View {
    }

    /**
     * Keeps only the vehicle nickname and the map provider passed in.
     */
    public static final class VehicleSummary {
        public final MapProviders mapProvider;
        public final String nickname;

        /**
         * Dereferences both vehicleAttributes and vehiclePosition, so neither may be null.
         */
        public VehicleSummary(VehicleAttributes vehicleAttributes, VehiclePosition vehiclePosition, MapProviders mapProviders) {
            this.nickname = vehicleAttributes.getNickname();
            vehiclePosition.getFormattedAddress();
            vehiclePosition.getLatitude();
            vehiclePosition.getLongitude();
            this.mapProvider = mapProviders;
        }
    }

    /**
     * ioScheduler comes before computationScheduler. Both have type n_2, so swapping them at the
     * call site would still compile.
     */
    public VehiclePositionPresenter(n_2 ioScheduler, n_2 computationScheduler, VehicleRepository vehicleRepository, VehiclePositionRepository positionRepository, LocaleProvider weatherRepository, LifecycleTracker positionMapper, TickerSource tickerSource, ResourceProvider parkedLocationStore, AnalyticsTracker analytics, MapProviderStore trackingRepository) {
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.vehicleRepository = vehicleRepository;
        this.positionRepository = positionRepository;
        this.weatherRepository = weatherRepository;
        this.positionMapper = positionMapper;
        this.tickerSource = tickerSource;
        this.parkedLocationStore = parkedLocationStore;
        this.analytics = analytics;
        this.trackingRepository = trackingRepository;
    }

    @Override
    public final void attachView(View view) {
        // The base class receives the view before any pipeline below is built.
        super.attachView(view);
        // Combines a 30 second interval with the position stream of the view.
        s0_2 positionTicks = i.f(i.w(0L, 30L, TimeUnit.SECONDS, this.computationScheduler), view.getPositionSubject(), new MultiFunction(11)).C(this.ioScheduler);
        // The combined stream is moved to ioScheduler before mapping, so the mapping and the later
        // stages run there.
        q0_2 mappedPositions = new q0_2<>(positionTicks, new ResponseMapperFunction(20));
        w_2 filteredPositions = new w_2<>(mappedPositions, new RemoteResultMapper(9));
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // This stage is handed the view, and the outer wrapper on the next line adds
        // ErrorLoggingConsumer before the subscription is made.
        p_2 handledPositions = new p_2<>(filteredPositions, new ActionHandler(2, view), emptyConsumer, emptyAction);
        addViewDisposable(new p_2<>(handledPositions, emptyConsumer, new ErrorLoggingConsumer(24), emptyAction).subscribe());
        // observeActiveVinChanged is subscribed three separate times in this method, once per
        // pipeline, and each pipeline has its own operators and logging consumer.
        i activeVinChanges = this.vehicleRepository.observeActiveVinChanged().s(new DispatchingFunction(28, this));
        s0_2 vinUpdates = new a0_2<>(activeVinChanges, new ReactiveCallback(5, this)).C(this.ioScheduler);
        addViewDisposable(new p_2<>(vinUpdates, emptyConsumer, new ErrorLogConsumer(23), emptyAction).subscribe());
        s0_2 observedVinChanges = this.vehicleRepository.observeActiveVinChanged().C(this.ioScheduler);
        // Each VIN change reaches the view through DispatchConsumer before the position
        // repository's callback runs. The final subscriber also receives the presenter.
        i handledVinChanges = new p_2<>(observedVinChanges, new DispatchConsumer(5, view), emptyConsumer, emptyAction);
        addViewDisposable(handledVinChanges.K(new CallbackDispatcher(24, this.positionRepository)).C(this.ioScheduler).subscribe(new SwitchConsumer(18, this, view), new ToggleLoggingConsumer(21)));
        // ioScheduler is applied between the two switching stages, so the second one, which
        // receives the view, runs there.
        i switchedVinChanges = this.vehicleRepository.observeActiveVinChanged().s(new SwitchFunction2(23, this)).C(this.ioScheduler).s(new SwitchingCallback(1, this, view));
        addViewDisposable(new p_2<>(switchedVinChanges, emptyConsumer, new LambdaDispatcher(25), emptyAction).subscribe());
        // The view-owned address subject is moved to ioScheduler; ActionConsumer receives both the
        // presenter and the view.
        addViewDisposable(view.getAddressSubject().C(this.ioScheduler).subscribe(new ActionConsumer(12, this, view)));
    }

    @Override
    public final void onViewAttached(View view) {
        // Registered as a detach disposable, unlike every attachView pipeline. Each call adds
        // another ticker subscription.
        addDetachDisposable(this.tickerSource.observe().C(this.ioScheduler).subscribe(new SwitchingCallback(10, this, view), new ViewActionConsumer(6, view)));
    }
}
