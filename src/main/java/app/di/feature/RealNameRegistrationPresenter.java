package app.di.feature;

import app.provider.ActionHandler;
import app.realname.RealNameActions;

import com.prireto.jaguar.base.BasePresenter;

/**
 * Watches the real-name registration state while the main screen is shown. An expired
 * registration asks the view to open the registration screen (ActionHandler kind 10).
 */
public final class RealNameRegistrationPresenter extends BasePresenter<RealNameRegistrationPresenter.View2> {
    public final RealNameActions realNameActions;
    public final app.ui.LifecycleTracker lifecycleTracker;
    public final io.reactivex.Scheduler uiScheduler;

    public RealNameRegistrationPresenter(RealNameActions realNameActions, io.reactivex.Scheduler uiScheduler) {
        this(realNameActions, null, uiScheduler);
    }

    public RealNameRegistrationPresenter(RealNameActions realNameActions, app.ui.LifecycleTracker lifecycleTracker, io.reactivex.Scheduler uiScheduler) {
        this.realNameActions = realNameActions;
        this.lifecycleTracker = lifecycleTracker;
        this.uiScheduler = uiScheduler;
    }

    /**
     * The state is read once per attach; detachView disposes the subscription.
     */
    @Override
    public void attachView(View2 view) {
        super.attachView(view);
        addViewDisposable(realNameActions.observeState().observeOn(uiScheduler)
                .subscribe(new ActionHandler(10, view),
                        error -> jl.a_2.a.f(error, "Error reading the real-name state", new Object[0])));
    }

    public interface View2 {
        void onApplicationResumed();
    }
}
