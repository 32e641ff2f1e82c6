package app.onboarding4;

import app.navigation.intents.ScreenNavigator;
import app.provider.ActionHandler;
import app.ui.ConnectivityMonitor;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.n_2;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Presenter of the real-name registration web page. The page is loaded while the device is online;
 * offline, or when the page fails to load, the no-internet state is shown, and the try-again
 * button loads the page again.
 */
public final class TripPresenter extends BasePresenter<TripPresenter.View> {
    public final ScreenNavigator router;
    public final n_2 uiScheduler;
    public final ConnectivityMonitor connectivityMonitor;

    public TripPresenter(ScreenNavigator router, n_2 uiScheduler, ConnectivityMonitor connectivityMonitor) {
        this.router = router;
        this.uiScheduler = uiScheduler;
        this.connectivityMonitor = connectivityMonitor;
    }

    @Override
    public final void attachView(View view) {
        super.attachView(view);
        load(view);
        // Online shows the page, offline the no-internet state; only a change of state acts.
        io.reactivex.ObservableSource<Boolean> onlineStatus = this.connectivityMonitor.getOnlineStatusObservable();
        addViewDisposable(io.reactivex.i.of(onlineStatus).p().C(this.uiScheduler)
                .subscribe(new ActionHandler(5, view), Timber::e));
        addViewDisposable(view.getErrorSubject().C(this.uiScheduler)
                .subscribe(error -> view.showNoInternetError(), Timber::e));
        addViewDisposable(view.tryAgainClicks()
                .subscribe(click -> view.getRetrySubject().onNext(Unit.INSTANCE), Timber::e));
        addViewDisposable(view.getRetrySubject().C(this.uiScheduler)
                .subscribe(retry -> load(view), Timber::e));
    }

    public final void load(View view) {
        view.showProgress();
        view.showContent();
        view.loadAcceptUrl();
    }

    /**
     * The web page screen. Load failures arrive on getErrorSubject, retries on getRetrySubject.
     */
    public interface View {
        f4.a_2 tryAgainClicks();

        io.reactivex.subjects.b_2<Unit> getRetrySubject();

        io.reactivex.subjects.b_2<Unit> getErrorSubject();

        void loadAcceptUrl();

        void showProgress();

        void showContent();

        void showNoInternetError();

        void close();
    }
}
