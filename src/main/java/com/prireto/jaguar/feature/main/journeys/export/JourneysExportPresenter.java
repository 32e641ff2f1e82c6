/*
 * Drives the export screen by building and subscribing one reactive chain each time a view is
 * attached. The chain starts from the connectivity stream of journeyApi. It passes through
 * ResultFunctions, SwitchMapper, JourneyFunctions, PipelineMapper and StoreFunctions in that
 * order. Along the way, ViewCallbacks, JourneyViewCallbacks and DispatchConsumer hand intermediate
 * results to the view. The final subscription goes to addViewDisposable.
 */
package com.prireto.jaguar.feature.main.journeys.export;

import com.prireto.jaguar.api.journey.JourneyFunctions;
import com.prireto.jaguar.api.journey.JourneyViewCallbacks;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.main.journeys.JourneyStore;

import jalvano.DispatchConsumer;
import callbacks.ResultFunctions;
import callbacks.ViewCallbacks;
import app.view.rx.ViewClickObservable;
import app.ui.ConnectivityMonitor;
import app.callback.ReactiveCallback;
import errorhandling.ViewErrorConsumer;
import app.di5.SwitchMapper;
import app.mapping.PipelineMapper;
import handlers.StoreFunctions;
import app.main2.JourneysHolder;

import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.single.h_2;
import io.reactivex.internal.operators.single.j_2;
import io.reactivex.internal.operators.single.q;
import io.reactivex.n_2;
import io.reactivex.o;

public final class JourneysExportPresenter extends BasePresenter<JourneysExportPresenter.JourneysExportView> {

    /**
     * The JourneyStore that StoreFunctions works against at the last stage of the chain.
     */
    public final JourneyStore journeys;
    public final JourneysHolder exportUseCase;
    /**
     * Supplies the connectivity stream that starts the chain in attachView.
     */
    public final ConnectivityMonitor journeyApi;
    /**
     * Passed to the chain at three points in attachView.
     */
    public final n_2 scheduler;

    public JourneysExportPresenter(JourneyStore journeys,
            JourneysHolder exportUseCase, ConnectivityMonitor journeyApi,
            n_2 scheduler) {
        this.journeys = journeys;
        this.exportUseCase = exportUseCase;
        this.journeyApi = journeyApi;
        this.scheduler = scheduler;
    }

    @Override public final void attachView(JourneysExportView view) {
        // The base class is given the view before the chain is built and subscribed.
        super.attachView(view);
        o connectivity = journeyApi.getConnectivityObservable().r();
        ResultFunctions connectivityMapper = new ResultFunctions(10);
        q connectivitySingle = new j_2<>(connectivity, connectivityMapper).h(scheduler);
        // Several stages capture this exact view, so each attach builds a fresh chain around the
        // view it was given.
        ViewCallbacks connectivityCallback = new ViewCallbacks(22, view);
        h_2 checkedConnectivity = new h_2<>(connectivitySingle, connectivityCallback);
        // SwitchMapper and PipelineMapper both receive this presenter, and PipelineMapper also
        // receives the view.
        SwitchMapper journeysMapper = new SwitchMapper(13, this);
        j_2 mappedJourneys = new j_2<>(checkedConnectivity, journeysMapper);
        JourneyFunctions journeysFlatMapper = new JourneyFunctions(11);
        q journeysSingle = new io.reactivex.internal.operators.single.p_2<>(mappedJourneys, journeysFlatMapper)
                .h(scheduler);
        JourneyViewCallbacks journeysCallback = new JourneyViewCallbacks(17, view);
        h_2 shownJourneys = new h_2<>(journeysSingle, journeysCallback);
        PipelineMapper exportMapper = new PipelineMapper(2, this, view);
        io.reactivex.internal.operators.mixed.e_2 exportObservable =
                new io.reactivex.internal.operators.mixed.e_2<>(shownJourneys, exportMapper);
        DispatchConsumer exportCallback = new DispatchConsumer(29, view);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.operators.observable.p_2 exportEvents =
                new io.reactivex.internal.operators.observable.p_2<>(exportObservable, exportCallback,
                        emptyConsumer, emptyAction);
        StoreFunctions storeMapper = new StoreFunctions(15, journeys);
        // The subscription's Disposable is handed to addViewDisposable. Items go to
        // ReactiveCallback and errors go to ViewErrorConsumer, both bound to the view.
        addViewDisposable(new a0_2<>(exportEvents, storeMapper).C(scheduler)
                .subscribe(new ReactiveCallback(25, view), new ViewErrorConsumer(18, view)));
    }

    /**
     * Contract the activity implements: the show methods switch screen states, and the click
     * methods expose button taps as streams.
     */
    public interface JourneysExportView {

        ViewClickObservable confirmClicks();

        ViewClickObservable retryClicks();

        void showLoading();

        void showRetryError();

        void showSuccess();

        void showNetworkError();

        void showConfirmation(int numberRequiringExport);

        /** Confirm taps that start the export. */
        ViewClickObservable exportRequests();

        /** Retry taps that send the export again. */
        ViewClickObservable shareRequests();

        /** The connection is up: the journeys to export are being loaded. */
        void enableExport();

        /** There is no connection: nothing can be exported. */
        void disableExport();

        /** An export or retry tap was taken: the request is being sent. */
        void onJourneysLoaded();

        /** The export request has been answered. */
        void finishExport();
    }
}
