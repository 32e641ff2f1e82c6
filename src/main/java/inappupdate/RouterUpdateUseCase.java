/*
 * Combines app visibility with update availability into an Observable of AvailabilityStatus.
 * getMaybe runs visibilityStream() through a w_2 stage with a FilterPredicate, then K with a
 * CallbackDispatcher holding this use case. That result passes through a second w_2 stage with
 * RemoteStreamFunctions, then K with a MappingFunction, also holding this use case. Both callbacks
 * can reach routerRepository, applicationMonitor and appUpdateTypeUseCase through the instance
 * passed to them.
 */
package inappupdate;

import app.callbacks.RemoteStreamFunctions;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;

import app.core.CallbackDispatcher;

import inject.Injectable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.w_2;

import app.ui.LifecycleTracker;

import app.loader.LoaderManager;

import app.navigation.intents.ScreenNavigator;

import app.di.providers3.MappingFunction;

import app.remote2.FilterPredicate;

import rg.i;

@Injectable
public final class RouterUpdateUseCase extends LoaderManager {
    public final LifecycleTracker applicationMonitor;
    /**
     * Not called directly here; the CallbackDispatcher and MappingFunction stages receive this
     * instance and can reach it.
     */
    public final AppAvailabilityUseCase appUpdateTypeUseCase;
    /**
     * Held only for the callbacks built in getMaybe.
     */
    public final ScreenNavigator routerRepository;

    public RouterUpdateUseCase(ScreenNavigator screenNavigator, LifecycleTracker lifecycleTracker, AppAvailabilityUseCase appAvailabilityUseCase) {
        super();
        i.e(screenNavigator, "routerRepository");
        i.e(lifecycleTracker, "applicationMonitor");
        i.e(appAvailabilityUseCase, "appUpdateTypeUseCase");
        this.routerRepository = screenNavigator;
        this.applicationMonitor = lifecycleTracker;
        this.appUpdateTypeUseCase = appAvailabilityUseCase;
    }

    @Override
    public final Observable<InAppUpdateRepository.AvailabilityStatus> getMaybe() {
        m_2 visibility = this.applicationMonitor.visibilityStream();
        FilterPredicate filterPredicate = new FilterPredicate(17);
        // The first w_2 stage is applied before K, so the CallbackDispatcher only sees what passes
        // that stage.
        Observable routed = new w_2<>(visibility, filterPredicate).K(new CallbackDispatcher(11, this));
        RemoteStreamFunctions remoteStreamFunctions = new RemoteStreamFunctions(19);
        // getClass() makes a null routed value throw NullPointerException here instead of inside
        // the next stage.
        routed.getClass();
        Observable<InAppUpdateRepository.AvailabilityStatus> availability = new w_2<>(routed, remoteStreamFunctions).K(new MappingFunction(11, this));
        i.d(availability, "applicationMonitor.onApp\u2026e.execute()\n            }");
        return availability;
    }
}
