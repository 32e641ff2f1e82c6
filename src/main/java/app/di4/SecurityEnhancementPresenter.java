/*
 * Runs a security-enhancement screen: attaching a view subscribes to the view's event source so
 * that one event triggers the mapped work and then landing navigation, and a separate
 * view-attached hook records an analytics event. The Object overloads cast to
 * SecurityEnhancementView2 and forward to the typed handling.
 */
package app.di4;

import analytics.AnalyticsTracker;
import app.di.providers3.MappingFunction;
import app.main2.SignOutAllUseCase;
import app.ui.CompositeCallback;
import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.base.BasePresenter;
import jalvano.ErrorConsumer;
import jl.AppLogger;

public final class SecurityEnhancementPresenter extends BasePresenter {
    public final SignOutAllUseCase signOutUseCase;
    public final AnalyticsTracker analytics;

    /**
     * Each dependency is handed to rg.i.e together with its parameter name before being stored.
     */
    public SecurityEnhancementPresenter(SignOutAllUseCase signOutUseCase, AnalyticsTracker analytics) {
        rg.i.e(signOutUseCase, "signOutUseCase");
        rg.i.e(analytics, "analytics");
        this.signOutUseCase = signOutUseCase;
        this.analytics = analytics;
    }

    @Override
    public final void attachView(Object view) {
        // Casting here means any view that does not implement SecurityEnhancementView2 fails with
        // a ClassCastException.
        attachView((SecurityEnhancementView2) view);
    }

    public final void attachView(SecurityEnhancementView2 view) {
        rg.i.e(view, "view");
        // The base attach runs before the subscription is created, so the base presenter holds the
        // view first.
        super.attachView(view);
        // The first event from the view runs the mapped work, then the view navigates to landing; errors are logged.
        io.reactivex.o source = view.getEventSource().r();
        MappingFunction mappingFunction = new MappingFunction(4, this);
        io.reactivex.a_2 single = new io.reactivex.internal.operators.single.k_2<>(source, mappingFunction);
        CompositeCallback callback = new CompositeCallback(10, view);
        AppLogger.LogSink logSink = AppLogger.sink;
        io.reactivex.disposables.Disposable disposable = single.subscribe(callback, new ErrorConsumer(logSink, 12));
        rg.i.d(disposable, "view.onSecurityEnhanceme\u2026ToLanding() }, Timber::e)");
        // The subscription joins the inherited viewDisposables, so it lives or ends with whatever
        // that container does.
        viewDisposables.c(disposable);
    }

    @Override
    public final void onViewAttached(Object view) {
        rg.i.e((SecurityEnhancementView2) view, "view");
        // Each call records the seen event once, so attaching the screen twice tracks it twice.
        this.analytics.track(Event.PUSH_AUTH_SECURITY_ENHANCEMENT_SEEN);
    }

    public interface SecurityEnhancementView2 {

        f4.a_2 getEventSource();

        void navigateToLanding();
    }
}
