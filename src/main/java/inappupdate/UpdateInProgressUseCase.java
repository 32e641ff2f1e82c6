/*
 * Builds an Observable<Boolean> from the app visibility stream of LifecycleTracker. getMaybe hands
 * visibilityStream() to a p_2 together with an ActionConsumer that holds this use case, plus the
 * shared values a_2.d and a_2.c. Through that instance the ActionConsumer can reach
 * inAppUpdateRepository.
 */
package inappupdate;

import climate2.ActionConsumer;

import com.prireto.jaguar.api.inappupdate.InAppUpdateRepository;

import inject.Injectable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.p_2;

import app.ui.LifecycleTracker;

import app.loader.LoaderManager;

import rg.i;

@Injectable
public final class UpdateInProgressUseCase extends LoaderManager {
    public final LifecycleTracker applicationMonitor;
    /**
     * Not called directly here; reached by the ActionConsumer through this instance.
     */
    public final InAppUpdateRepository inAppUpdateRepository;

    public UpdateInProgressUseCase(InAppUpdateRepository inAppUpdateRepository2, LifecycleTracker lifecycleTracker) {
        super();
        i.e(inAppUpdateRepository2, "inAppUpdateRepository");
        i.e(lifecycleTracker, "applicationMonitor");
        this.inAppUpdateRepository = inAppUpdateRepository2;
        this.applicationMonitor = lifecycleTracker;
    }

    @Override
    public final Observable<Boolean> getMaybe() {
        m_2 visibility = this.applicationMonitor.visibilityStream();
        ActionConsumer actionConsumer = new ActionConsumer(27, this);
        io.reactivex.internal.functions.a_2.m_2 defaultHandler = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 defaultAction = io.reactivex.internal.functions.a_2.c;
        // A new p_2 and a new ActionConsumer are built on each call.
        return new p_2<>(visibility, actionConsumer, defaultHandler, defaultAction);
    }
}
