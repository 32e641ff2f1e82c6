/*
 * Startup loader whose completion work comes from the phone subject of VehicleStreams.
 * getCompletable takes that subject and wraps it in p_2 with a ViewActionConsumer bound to this
 * view model and two default handlers from the Rx internal functions, then wraps that in j0_2. The
 * three collaborators arrive through the constructor and stay as public fields, so the consumer
 * holding this view model can reach them.
 */
package app.vehicle.viewmodels;

import chargebutton.ViewActionConsumer;

import io.reactivex.internal.operators.observable.j0_2;
import io.reactivex.internal.operators.observable.p_2;

import app.loader.LoaderManager;

import app.mapping.VehicleSubscriptionManager;

import app.toggle.VehicleStreams;

import app.ui.ConnectivityMonitor;

public final class StartupViewModel extends LoaderManager {
    public final VehicleStreams featureToggleRepository;
    public final VehicleSubscriptionManager minDataRepository;
    public final ConnectivityMonitor networkConnectionWatcher;

    public StartupViewModel(VehicleSubscriptionManager minDataRepository, ConnectivityMonitor networkConnectionWatcher, VehicleStreams featureToggleRepository) {
        this.minDataRepository = minDataRepository;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.featureToggleRepository = featureToggleRepository;
    }

    @Override // loader.BaseLoader
    public final io.reactivex.a_2 getCompletable() {
        io.reactivex.subjects.a_2 phoneSubject = this.featureToggleRepository.phoneSubject();
        // The consumer is given this view model, so the work it runs on each phone item can use
        // the injected collaborators.
        ViewActionConsumer viewActionConsumer = new ViewActionConsumer(26, this);
        // Library default handler and action fill the two remaining slots of p_2, so the consumer
        // is the only callback added here.
        io.reactivex.internal.functions.a_2.m_2 defaultHandler = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
        return new j0_2(new p_2(phoneSubject, viewActionConsumer, defaultHandler, defaultAction));
    }
}
