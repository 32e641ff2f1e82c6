/*
 * Presents the journey tracking toggle. attachView wires six subscriptions from the status streams
 * and the view's inputs back to the view, and onViewAttached adds one more on the shared
 * TelbeRioEvents subject. Every subscription is handed to the presenter's disposables. The
 * attached view is kept so onStop can release it, and pinEntered is set by ConfirmedConsumer when
 * a confirmed change starts.
 */
package telberio;

import analytics.AnalyticsTracker;
import analytics.SwitchFunction;
import app.biometrics3.PinRepository;
import app.callbacks.ResultDispatcher;
import app.callbacks.SwitchingCallback;
import com.prireto.jaguar.api.journey.ActionConsumer;
import com.prireto.jaguar.base.BasePresenter;
import app.compat.ViewFinder;
import app.peltevo.demo.CallbackAdapter;
import jalvano.DispatchingConsumer;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import app.mapping.SwitchedConsumer;
import app.navigation.intents.ScreenNavigator;
import org.joda.time.Instant;
import app.remote2.MultiFunctionAdapter;
import app.remote2.ParkedLocationObserver;
import app.remote2.PositionListener;
import app.remote2.ProvisioningRemoteService;
import app.remote2.ToggleLoggingConsumer;
import account.requests.SwitchConsumer;
import app.vehicle.streams.JourneyPrivacyInProgressStream;
import app.vehicle.streams.ProvisioningNotInProgressStream;
import app.vehicle.streams.VehicleStatusStream;
import app.remote.vehicle.RxDispatcher;

public final class TelbeRioPresenter extends BasePresenter<TelbeRioPresenter.TelbeRioView> {
    public final AnalyticsTracker journeyCache;
    public final PinRepository journeyRepository;
    public final ProvisioningNotInProgressStream journeyLoggingNotInProgress;
    public final JourneyPrivacyInProgressStream journeyLoggingInProgress;
    public final VehicleStatusStream journeyLoggingStatusUseCase;
    public Instant lastSeen;
    public final io.reactivex.n_2 observeScheduler;
    public final ProvisioningRemoteService settingsUseCase;
    public final io.reactivex.n_2 subscribeScheduler;
    public final io.reactivex.n_2 uiScheduler;
    /**
     * Set in attachView; onStop checks it for null because it can run before any view has been
     * attached.
     */
    public TelbeRioView view;
    /**
     * Set to true by ConfirmedConsumer once a confirmed value starts a privacy change.
     */
    public boolean pinEntered;
    public final TelbeRioEvents eventProvider;
    public final ScreenNavigator vehicleService;

    /**
     * subscribeScheduler, observeScheduler and uiScheduler share one type, so swapping those
     * arguments still compiles but gives each stream the wrong scheduler.
     */
    public TelbeRioPresenter(PinRepository journeyRepository, ProvisioningRemoteService settingsUseCase, ScreenNavigator vehicleService, AnalyticsTracker journeyCache, TelbeRioEvents eventProvider, JourneyPrivacyInProgressStream journeyLoggingInProgress, ProvisioningNotInProgressStream journeyLoggingNotInProgress, VehicleStatusStream journeyLoggingStatusUseCase, io.reactivex.n_2 subscribeScheduler, io.reactivex.n_2 observeScheduler, io.reactivex.n_2 uiScheduler) {
        this.journeyRepository = journeyRepository;
        this.settingsUseCase = settingsUseCase;
        this.vehicleService = vehicleService;
        this.journeyCache = journeyCache;
        this.eventProvider = eventProvider;
        this.journeyLoggingInProgress = journeyLoggingInProgress;
        this.journeyLoggingNotInProgress = journeyLoggingNotInProgress;
        this.journeyLoggingStatusUseCase = journeyLoggingStatusUseCase;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public final void onStop() {
        super.onStop();
        TelbeRioView telbeRioView = this.view;
        if (telbeRioView != null) {
            telbeRioView.releaseView();
        }
    }

    public interface TelbeRioView extends PositionListener {
        io.reactivex.subjects.b_2 onInformationPopupDismissed();

        void setTrackingActive(boolean enabled);

        f4.a_2 onInformationButtonClicked();

        void showInformationPopup();

        void showLoading();

        void setInformationAvailable(boolean available);

        void releaseView();

        boolean getInformationAvailable();

        io.reactivex.i<Boolean> onTelbeRioToggled();

        void showJourneyStarted();
    }

    @Override
    public final void onViewAttached(TelbeRioView view) {
        rg.i.e(view, "view");
        // The events subject is wrapped with MultiFunctionAdapter(7) and given uiScheduler;
        // SwitchingCallback then receives each item together with the view and this presenter.
        io.reactivex.disposables.Disposable subscribe = new w_2<>(this.eventProvider.events, new MultiFunctionAdapter(7)).C(this.uiScheduler).subscribe(new SwitchingCallback(6, view, this));
        rg.i.d(subscribe, "eventProvider.onEvent()\n\u2026          )\n            }");
        // Stored in disposables so the subscription to the shared subject can be disposed later; a
        // dropped Disposable could not be.
        this.disposables.c(subscribe);
    }

    @Override
    public final void attachView(TelbeRioView view) {
        rg.i.e(view, "view");
        super.attachView(view);
        // Stored before the streams below are subscribed, so onStop can release this view.
        this.view = view;
        // Indices 0 to 5 are each filled once below; a seventh stream needs a larger array, or its
        // store at index 6 throws ArrayIndexOutOfBoundsException.
        io.reactivex.disposables.Disposable[] subscriptions = new io.reactivex.disposables.Disposable[6];
        // The three vehicle status streams share one pattern: C(), then J with subscribeScheduler,
        // then C with uiScheduler. Only their consumers differ.
        io.reactivex.disposables.Disposable subscribe = this.journeyLoggingNotInProgress.C().J(this.subscribeScheduler).C(this.uiScheduler).subscribe(new ActionConsumer(9, this, view));
        rg.i.d(subscribe, "journeyLoggingNotInProgr\u2026ted = false\n            }");
        subscriptions[0] = subscribe;
        io.reactivex.disposables.Disposable subscribe2 = this.journeyLoggingInProgress.C().J(this.subscribeScheduler).C(this.uiScheduler).subscribe(new ResultDispatcher(11, view, this));
        rg.i.d(subscribe2, "journeyLoggingInProgress\u2026          }\n            }");
        subscriptions[1] = subscribe2;
        // This toggle stream gets uiScheduler but no subscribeScheduler step. Its values reach
        // SwitchConsumer(10) with this presenter and the view, and its errors go to
        // ToggleLoggingConsumer(11).
        io.reactivex.disposables.Disposable subscribe3 = new io.reactivex.internal.operators.observable.p_2<>(view.onTelbeRioToggled(), new SwitchedConsumer(20, this), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c).C(this.uiScheduler).subscribe(new SwitchConsumer(10, this, view), new ToggleLoggingConsumer(11));
        rg.i.d(subscribe3, "view.onTelbeRioTo\u2026rowable? -> Timber.e(t) }");
        subscriptions[2] = subscribe3;
        // This stream and the toggle stream above are the only ones subscribed with an error
        // callback; this one uses RxDispatcher(10).
        io.reactivex.disposables.Disposable subscribe4 = this.journeyLoggingStatusUseCase.C().J(this.subscribeScheduler).C(this.uiScheduler).subscribe(new ParkedLocationObserver(22, view), new RxDispatcher(10));
        rg.i.d(subscribe4, "journeyLoggingStatusUseC\u2026ror \")\n                })");
        subscriptions[3] = subscribe4;
        // Information button clicks are wrapped with CallbackAdapter(8) and passed to
        // DispatchingConsumer(10), with no scheduler applied.
        io.reactivex.disposables.Disposable subscribe5 = new w_2<>(view.onInformationButtonClicked(), new CallbackAdapter(8, view)).subscribe(new DispatchingConsumer(10, view, this));
        rg.i.d(subscribe5, "view.onInformationButton\u2026stant.now()\n            }");
        subscriptions[4] = subscribe5;
        // Popup dismissals pass through SwitchFunction(28) with this presenter before reaching
        // animation.SwitchConsumer(24), also without a scheduler.
        io.reactivex.disposables.Disposable subscribe6 = new q0_2<>(view.onInformationPopupDismissed(), new SwitchFunction(28, this)).subscribe(new animation.SwitchConsumer(24, this));
        rg.i.d(subscribe6, "view.onInformationPopupD\u2026         })\n            }");
        subscriptions[5] = subscribe6;
        // All six subscriptions are registered in one call after the array is full, so every slot
        // is filled by this point.
        ViewFinder.addDisposables(this, subscriptions);
    }
}
