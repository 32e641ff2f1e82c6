/*
 * Drives a journey list view from the EventLogger's event subject: attaching a view subscribes to
 * those events, maps them with a DispatchingCallback, observes them on the UI scheduler and passes
 * the results to the view. Errors go to a ConnectivityErrorHandler, and the subscription is
 * registered as a view disposable on BasePresenter.
 */
package app.providers.primary;

import animation.ConsumerDispatcher;
import app.remote2.ConnectivityErrorHandler;

import com.google.gson.Gson;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.logger.EventLogger;

import io.reactivex.Scheduler;
import runtime.Intrinsics;

public final class JourneyListPresenter extends BasePresenter {
    public final Scheduler computationScheduler;
    public final Gson gson;
    public final EventLogger logger;
    public final Scheduler uiScheduler;

    public interface JourneyListView {
        void showMessage(String s);
    }

    /**
     * Each dependency goes through Intrinsics.checkNotNullParameter under its own name before it
     * is stored.
     */
    public JourneyListPresenter(Gson gson, EventLogger logger, Scheduler uiScheduler, Scheduler computationScheduler) {
        super();
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(computationScheduler, "computationScheduler");
        this.gson = gson;
        this.logger = logger;
        this.uiScheduler = uiScheduler;
        this.computationScheduler = computationScheduler;
    }

    @Override
    public final void attachView(Object view) {
        JourneyListView journeyListView = (JourneyListView) view;
        Intrinsics.checkNotNullParameter(journeyListView, "view");
        super.attachView(journeyListView);
        io.reactivex.o events = this.logger.eventsSubject.r();
        DispatchingCallback mapper = new DispatchingCallback(20, this);
        // Events pass through the mapper built above and then .h(uiScheduler), and reach a
        // ConsumerDispatcher bound to the attached view; the returned disposable is handed to
        // addViewDisposable rather than kept in a field.
        this.addViewDisposable(new io.reactivex.internal.operators.single.j_2<>(events, mapper).h(this.uiScheduler).subscribe(new ConsumerDispatcher(15, journeyListView), new ConnectivityErrorHandler(9)));
    }
}
