/*
 * Connects a ReauthView's cancel and submit streams to the AuthManager. attachView subscribes to
 * both streams and registers each subscription with addDisposable, so the base presenter can
 * release them. Each submission first reaches CallbackDispatcher(10, view) and is then
 * reauthenticated through SwitchFunction(10, authManager). Results are delivered on the injected
 * scheduler, with failures handed to ErrorConsumer and items to DispatchingConsumer(11, view).
 */
package app.reauth;

import analytics.AnalyticsTracker;
import app.auth.AuthManager;
import app.climate3.DispatchingConsumer;
import app.climate4.SwitchFunction;
import app.mapping.ErrorConsumer;
import app.provider.CallbackDispatcher;
import app.remote2.PresenterCallbacks;
import app.view.rx.ViewClickObservable;

import com.prireto.jaguar.api.ErrorInfo;
import com.prireto.jaguar.api.ErrorMapper;
import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.n_2;
import io.reactivex.o;

public final class ReauthPresenter extends BasePresenter<ReauthPresenter.ReauthView> {

    /**
     * ReauthDialogFragment implements this; the presenter reads its streams only in attachView and
     * otherwise passes the view to callback objects.
     */
    public interface ReauthView {
        p_2 submitEvents();

        void showProgress();

        void dismissDialog();

        void onError(Throwable error);

        void completeWithSuccess();

        void completeWithCancel();

        void showError(ErrorInfo errorInfo);

        void showServiceIssueDialog();

        ViewClickObservable clicks();
    }

    public final AuthManager authManager;
    public final ErrorMapper errorMapper;
    public final n_2 scheduler;
    public final AnalyticsTracker repository;

    public ReauthPresenter(AuthManager authManager, ErrorMapper errorMapper, n_2 scheduler, AnalyticsTracker repository) {
        this.authManager = authManager;
        this.errorMapper = errorMapper;
        this.scheduler = scheduler;
        this.repository = repository;
    }

    @Override
    public final void attachView(final ReauthView view) {
        // Cancel clicks are adapted by r() and wrapped as a completable; PresenterCallbacks(10,
        // view) receives its outcome.
        o cancelClicks = view.clicks().r();
        addDisposable(new io.reactivex.internal.operators.completable.g<>(cancelClicks)
                .subscribe(new PresenterCallbacks(10, view)));

        p_2 submitEvents = view.submitEvents();
        // Runs for each submission before reauthentication starts.
        CallbackDispatcher onSubmit = new CallbackDispatcher(10, view);
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        p_2 submitted = new p_2<>(submitEvents, onSubmit, emptyConsumer, emptyAction);
        SwitchFunction reauthenticate = new SwitchFunction(10, authManager);
        // Re-authenticate each submission and deliver the results on the given scheduler
        s0_2 results = new a0_2<>(submitted, reauthenticate).C(scheduler);
        // Placed in the error slot, this receives the presenter and the view, so a failed
        // reauthentication can be mapped and shown.
        ErrorConsumer onFailure = new ErrorConsumer(22, this, view);
        p_2 handled = new p_2<>(results, emptyConsumer, onFailure, emptyAction);
        // c1 wraps the handled stream before DispatchingConsumer(11, view) subscribes, and the
        // subscription is kept through addDisposable.
        addDisposable(new c1<>(handled).subscribe(new DispatchingConsumer(11, view)));
    }
}
