/*
 * Turns the app visibility stream from LifecycleTracker into an Observable of AppUpdateDetails.
 * getMaybe wraps visibilityStream() in a w_2 stage built with a MultiFunctionAdapter. It then
 * wraps the result in a d_2 stage built with an ActionHandler that holds this use case and so can
 * reach inAppUpdateProvider. AppAvailabilityUseCase and AppUpdateStateUseCase both build on this
 * stream, so changing what it emits affects both.
 */
package inappupdate;

import app.inappupdate.InAppUpdateService;

import com.prireto.jaguar.api.inappupdate.data.AppUpdateDetails;

import app.provider.ActionHandler;

import inject.Injectable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.mixed.d_2;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.w_2;

import app.ui.LifecycleTracker;

import app.loader.LoaderManager;

import app.remote2.MultiFunctionAdapter;

import rg.i;

@Injectable
public final class AppUpdateDetailsUseCase extends LoaderManager {
    public final LifecycleTracker applicationMonitor;
    /**
     * Not called here; reached through this instance by the ActionHandler created in getMaybe.
     */
    public final InAppUpdateService inAppUpdateProvider;

    public AppUpdateDetailsUseCase(LifecycleTracker lifecycleTracker, InAppUpdateService inAppUpdateService) {
        super();
        i.e(lifecycleTracker, "applicationMonitor");
        i.e(inAppUpdateService, "inAppUpdateProvider");
        this.applicationMonitor = lifecycleTracker;
        this.inAppUpdateProvider = inAppUpdateService;
    }

    @Override
    public final Observable<AppUpdateDetails> getMaybe() {
        m_2 visibility = this.applicationMonitor.visibilityStream();
        MultiFunctionAdapter multiFunctionAdapter = new MultiFunctionAdapter(22);
        w_2 observableFlatMap = new w_2<>(visibility, multiFunctionAdapter);
        ActionHandler actionHandler = new ActionHandler(11, this);
        return new d_2<>(observableFlatMap, actionHandler);
    }
}
