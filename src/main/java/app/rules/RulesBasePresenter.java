/*
 * Shared presenter logic for a screen that shows a web page with an accept button. bindView
 * attaches the view and reads its accept URL. It then subscribes handlers to six view event
 * streams, for load failure, reload clicks, close clicks, accept clicks, scroll to bottom and load
 * completion, and registers those subscriptions with the presenter. Last, it disables the accept
 * button and, if the network is available, emits on reloadSubject and shows progress; otherwise it
 * shows the load error. Subclasses such as RulesPresenter hang their loading work off
 * reloadSubject.
 */
package app.rules;

import analytics.ActionConsumer;
import analytics.ErrorLogConsumer;
import animation.ConsumerDispatcher;
import animation.SwitchConsumer;
import animation.SwitchingCallback;
import app.adts.ErrorConsumer;
import app.compat.ViewFinder;
import app.remote2.MultiCallback;
import app.ui.ConnectivityMonitor;
import app.view.rx.ViewClickObservable;
import com.prireto.jaguar.base.BasePresenter;
import jalvano.FailureConsumer;
import app.mapping.ConsumerDispatch;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public abstract class RulesBasePresenter<T extends RulesBasePresenter.View2> extends BasePresenter<T> {
    /**
     * Given to C on the load-failure, close, accept, scroll and load-completed chains; the reload
     * chain does not use it.
     */
    public final io.reactivex.Scheduler uiScheduler;
    public final ConnectivityMonitor networkConnectionWatcher;
    /**
     * Starts as an empty string so it is never null, and bindView replaces it with the view's URL.
     */
    public String acceptUrl;
    public boolean pageLoaded;
    /**
     * Created once per presenter, so every bindView emits onto the same subject that subclasses
     * subscribe to.
     */
    public io.reactivex.subjects.a_2<kotlin.Unit> reloadSubject;

    /**
     * The contract this presenter drives: event streams it subscribes to in bindView, plus
     * commands that switch progress, error view, web view, accept button state and screen closing.
     */
    public interface View2 {
        String getAcceptUrl();
        ViewClickObservable reloadClicks();
        io.reactivex.subjects.b_2 closeClicks();
        io.reactivex.subjects.b_2 webPageLoadingCompleted();
        void enableAcceptButton();
        io.reactivex.internal.operators.observable.p_2 acceptClicks();
        void showProgress();
        void hideProgress();
        void closeScreen();
        io.reactivex.subjects.b_2 pageScrolledToBottom();
        void disableAcceptButton();
        void showLoadError();
        io.reactivex.subjects.b_2 loadingFailed();
        void showWebView();
    }

    /**
     * Both arguments are null-checked before assignment. The monitor comes first and the scheduler
     * second, which is the reverse of the field order.
     */
    public RulesBasePresenter(ConnectivityMonitor networkConnectionWatcher, io.reactivex.Scheduler uiScheduler) {
        super();
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(networkConnectionWatcher, "networkConnectionWatcher");
        this.uiScheduler = uiScheduler;
        this.networkConnectionWatcher = networkConnectionWatcher;
        this.acceptUrl = "";
        this.reloadSubject = new io.reactivex.subjects.a_2<>();
    }

    /**
     * The view is attached through the base class before getAcceptUrl is read. WebViewScreen
     * throws from getAcceptUrl when its intent lacks the URL, so that failure surfaces here.
     */
    public final void bindView(final T view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        this.acceptUrl = view.getAcceptUrl();

        // Each chain pairs a success consumer with an error consumer that writes to
        // AppLogger.logSink, so a failing stream is logged rather than thrown.
        io.reactivex.disposables.Disposable loadingFailedDisposable = view.loadingFailed().C(this.uiScheduler)
                .subscribe(new ConsumerDispatcher(14, view),
                        new FailureConsumer(logging.AppLogger.logSink, 3));
        Intrinsics.checkNotNullExpressionValue(loadingFailedDisposable, "view.onLoadingFailed()\n …ErrorView() }, Timber::e)");

        // Reload clicks go through L with a 250 millisecond argument, and are then wrapped in w_2
        // together with a MultiCallback bound to this presenter before the SwitchConsumer receives
        // them.
        io.reactivex.disposables.Disposable retryDisposable = new io.reactivex.internal.operators.observable.w_2<>(
                view.reloadClicks().L(250, TimeUnit.MILLISECONDS),
                new MultiCallback(2, this))
                .subscribe(new SwitchConsumer(15, this),
                        new ErrorConsumer(logging.AppLogger.logSink, 1));
        Intrinsics.checkNotNullExpressionValue(retryDisposable, "view.onRetryButtonClicke…            }, Timber::e)");

        // Close and accept clicks take the same path: L with 250 milliseconds, then C with
        // uiScheduler.
        io.reactivex.disposables.Disposable closeDisposable = view.closeClicks()
                .L(250, TimeUnit.MILLISECONDS)
                .C(this.uiScheduler)
                .subscribe(new SwitchingCallback(17, view),
                        new FailureConsumer(logging.AppLogger.logSink, 2));
        Intrinsics.checkNotNullExpressionValue(closeDisposable, "view.onCloseScreenClicke…oseScreen() }, Timber::e)");

        io.reactivex.disposables.Disposable acceptDisposable = view.acceptClicks()
                .L(250, TimeUnit.MILLISECONDS)
                .C(this.uiScheduler)
                .subscribe(new ActionConsumer(20, view),
                        new ErrorLogConsumer(logging.AppLogger.logSink, 2));
        Intrinsics.checkNotNullExpressionValue(acceptDisposable, "view.onAcceptButtonClick…oseScreen() }, Timber::e)");

        // The scroll consumer gets both this presenter and the view; it is the only consumer here
        // that holds both.
        io.reactivex.disposables.Disposable scrollDisposable = view.pageScrolledToBottom()
                .C(this.uiScheduler)
                .subscribe(new ConsumerDispatch(6, this, view),
                        new app.adts.ErrorConsumer(logging.AppLogger.logSink, 2));
        Intrinsics.checkNotNullExpressionValue(scrollDisposable, "view.onPageScrolledToBot…            }, Timber::e)");

        io.reactivex.disposables.Disposable webLoadDisposable = view.webPageLoadingCompleted()
                .C(this.uiScheduler)
                .subscribe(new account.requests.SwitchConsumer(4, view, this),
                        new jalvano.ErrorRelay(logging.AppLogger.logSink, 2));
        Intrinsics.checkNotNullExpressionValue(webLoadDisposable, "view.onWebPageLoadingCom…            }, Timber::e)");

        // All six subscriptions are registered in one call, so a new chain added above must also
        // be listed here to be tracked with the others.
        ViewFinder.addDisposables(this, loadingFailedDisposable, retryDisposable, closeDisposable,
                acceptDisposable, scrollDisposable, webLoadDisposable);
        // Disabled on every bind, whatever the network state, so the button starts inactive each
        // time a view is attached.
        view.disableAcceptButton();

        // With a network, a single Unit on reloadSubject starts the load path and progress is
        // shown. Without one, nothing is emitted and only the error view is shown.
        if (this.networkConnectionWatcher.isNetworkAvailable()) {
            this.reloadSubject.onNext(kotlin.Unit.INSTANCE);
            view.showProgress();
        } else {
            view.showLoadError();
        }
    }
}
