/*
 * Drives the landing screen by wiring the LandingView's click, scroll and acknowledgement streams
 * to handlers, watching in-app update availability and download state, and polling the view on a
 * fixed timer. attachView creates eight subscriptions, registers them as attach disposables and
 * then starts polling. onViewAttached navigates to the landing screen and creates five more
 * subscriptions, registered as view disposables. The poll subscription is kept in its own field
 * rather than in either array, so detachView stops it explicitly after the base teardown. Use-case
 * work is subscribed on ioScheduler, the timer runs on computationScheduler, and timer ticks and
 * download states are observed on uiScheduler.
 */
package app.onboarding;

import analytics.ActionConsumer;
import analytics.AnalyticsTracker;
import analytics.ErrorLogConsumer;
import animation.ErrorLoggingConsumer;
import animation.SwitchingCallback;
import app.adts.ErrorConsumer;
import app.callbacks.CallbackSwitch;
import app.dranovo.DranoVoPredicate;
import app.compat.ViewFinder;
import app.di.features.PresenterViewConsumer;
import app.environment.EnvironmentRepository;
import app.expiry.LambdaDispatcher;
import jalvano.ErrorRelay;
import jalvano.ErrorReporter;
import jalvano.FailureConsumer;
import app.main2.PrivacyPolicyUpdater;
import app.mapping.BooleanPredicate;
import app.mapping.ConsumerDispatch;
import app.mapping.DispatchingConsumer;
import app.mapping.DispatchingFunction;
import app.mapping.DispatchingMapper;
import app.mapping.SwitchedFunctions;
import app.mapping.SwitchingFunction;
import app.navigation.intents.ScreenNavigator;
import app.auth.tokens.ChainedFunction;
import app.auth.tokens.DispatchHandler;
import app.remote2.ChainedCallback;
import app.remote2.MultiFunctionAdapter;
import app.callbacks.RemoteStreamFunctions;
import app.remote2.RxFunctionAdapter;
import app.remote2.ThrowableForwarder;
import app.provider.CallbackDispatcher;
import inappupdate.AppUpdateAvailabilityUseCase;
import inappupdate.AppUpdateStateUseCase;
import inappupdate.CompleteUpdateUseCase;
import inappupdate.DownloadProgressUseCase;
import inappupdate.InstallUpdateUseCase;
import inappupdate.TriggerUpdateCheckUseCase;

import com.prireto.jaguar.api.journey.CallbackConsumer;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.router.Screen;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.l1_2;
import io.reactivex.internal.operators.observable.q1_2;
import io.reactivex.internal.operators.observable.s0_2;

import java.util.concurrent.TimeUnit;

import rg.Intrinsics;

public final class LandingPresenter extends BasePresenter<LandingPresenter.LandingView> {
    public final AnalyticsTracker analytics;
    public final ScreenNavigator router;
    public final EnvironmentRepository environmentRepository;
    public final PrivacyPolicyUpdater privacyPolicyInteractor;
    public final AppUpdateAvailabilityUseCase checkRecommendedUpdateUseCase;
    public final DownloadProgressUseCase downloadListenerUseCase;
    public final AppUpdateStateUseCase checkDownloadInProgressUseCase;
    public final CompleteUpdateUseCase installUpdateUseCase;
    public final InstallUpdateUseCase registerDownloadListenerUseCase;
    public final TriggerUpdateCheckUseCase userAcknowledgeInstallationUseCase;
    /**
     * The three schedulers are used as follows: uiScheduler is given to the view-facing chains,
     * ioScheduler is used for subscribing to use cases, and computationScheduler drives the poll
     * timer.
     */
    public final Scheduler uiScheduler;
    public final Scheduler computationScheduler;
    public final Scheduler ioScheduler;
    /**
     * Holds the current timer subscription from startPolling. It is null before the first start
     * and is not cleared by stopPolling, so after a stop it still points at the disposed
     * subscription.
     */
    public Disposable pollDisposable;
    public boolean isCheckingDownload;
    public boolean isInstallPending;
    /** True until the carousel has settled on a page after a scroll; that page then plays its animation. */
    public boolean firstDisplay = true;

    /**
     * All thirteen dependencies are checked with the name of the field they go into and then
     * stored unchanged. LandingPresenterFactory passes them in exactly this order, and the three
     * Scheduler parameters share a type, so a swap between them would still compile.
     */
    public LandingPresenter(AnalyticsTracker analyticsTracker, ScreenNavigator navigator, EnvironmentRepository environmentRepository, PrivacyPolicyUpdater interactor, AppUpdateAvailabilityUseCase checkRecommendedUpdateUseCase, DownloadProgressUseCase listenerUseCase, AppUpdateStateUseCase checkDownloadInProgressUseCase, CompleteUpdateUseCase installUpdateUseCase, InstallUpdateUseCase useCase2, TriggerUpdateCheckUseCase acknowledgeUseCase, Scheduler uiScheduler, Scheduler computationScheduler, Scheduler ioScheduler) {
        Intrinsics.e(analyticsTracker, "analytics");
        Intrinsics.e(navigator, "router");
        Intrinsics.e(environmentRepository, "environmentRepository");
        Intrinsics.e(interactor, "privacyPolicyInteractor");
        Intrinsics.e(checkRecommendedUpdateUseCase, "checkRecommendedUpdateUseCase");
        Intrinsics.e(listenerUseCase, "downloadListenerUseCase");
        Intrinsics.e(checkDownloadInProgressUseCase, "checkDownloadInProgressUseCase");
        Intrinsics.e(installUpdateUseCase, "installUpdateUseCase");
        Intrinsics.e(useCase2, "registerDownloadListenerUseCase");
        Intrinsics.e(acknowledgeUseCase, "userAcknowledgeInstallationUseCase");
        Intrinsics.e(uiScheduler, "uiScheduler");
        Intrinsics.e(computationScheduler, "computationScheduler");
        Intrinsics.e(ioScheduler, "ioScheduler");
        this.analytics = analyticsTracker;
        this.router = navigator;
        this.environmentRepository = environmentRepository;
        this.privacyPolicyInteractor = interactor;
        this.checkRecommendedUpdateUseCase = checkRecommendedUpdateUseCase;
        this.downloadListenerUseCase = listenerUseCase;
        this.checkDownloadInProgressUseCase = checkDownloadInProgressUseCase;
        this.installUpdateUseCase = installUpdateUseCase;
        this.registerDownloadListenerUseCase = useCase2;
        this.userAcknowledgeInstallationUseCase = acknowledgeUseCase;
        this.uiScheduler = uiScheduler;
        this.computationScheduler = computationScheduler;
        this.ioScheduler = ioScheduler;
    }

    @Override // com.prireto.jaguar.base.BasePresenter
    public final void attachView(LandingView landingView) {
        LandingView view = landingView;
        Intrinsics.e(view, "view");
        super.attachView(view);
        // There is one slot per subscription below, filled in order 0 to 7; adding a subscription
        // means growing this array to match.
        Disposable[] disposables = new Disposable[8];

        Observable<kotlin.Unit> signInClicks = view.signInClicks();
        // Each sign-in click first reaches SwitchingCallback with the view, then is mapped by
        // DispatchingFunction with this presenter, and LambdaDispatcher delivers the result to the
        // view.
        io.reactivex.internal.operators.observable.p_2 signInEvents = new io.reactivex.internal.operators.observable.p_2<>(signInClicks, new SwitchingCallback(19, view), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c);
        Observable signInObservable = new io.reactivex.internal.operators.observable.a0_2<>(signInEvents, new DispatchingFunction(16, this)).C(this.uiScheduler);
        Disposable signInDisposable = signInObservable.subscribe(new LambdaDispatcher(14, view), new ThrowableForwarder(jl.a_2.a, 2));
        Intrinsics.d(signInDisposable, "subscribeSignInClicked(view)");
        disposables[0] = signInDisposable;

        q1_2 createAccountClicks = view.createAccountClicks();
        // Create-account clicks are mapped by ChainedFunction with this presenter. The chain then
        // reads environmentRepository's createAccountUrlSubject together with DranoVoPredicate,
        // which the privacy-policy chain below also uses.
        io.reactivex.i createAccountEvents = new io.reactivex.internal.operators.observable.a0_2<>(createAccountClicks, new ChainedFunction(19, this));
        io.reactivex.subjects.a_2<String> createAccountUrl = this.environmentRepository.createAccountUrlSubject;
        Intrinsics.d(createAccountUrl, "environmentRepository.onCreateAccountUrlChanged()");
        DranoVoPredicate predicate = DranoVoPredicate.INSTANCE;
        // CallbackConsumer receives the view first and the presenter second; MultiFunctionAdapter
        // below takes them in the opposite order.
        Disposable createAccountDisposable = createAccountEvents.S(createAccountUrl, predicate).C(this.uiScheduler).subscribe(new CallbackConsumer(7, view, this), new ErrorLogConsumer(jl.a_2.a, 3));
        Intrinsics.d(createAccountDisposable, "subscribeCreateAccountClicked(view)");
        disposables[1] = createAccountDisposable;

        // This is the view's acceptance stream, not the presenter's own onPrivacyPolicyAccepted.
        // It is built like the create-account chain and reads the same URL subject.
        io.reactivex.internal.operators.observable.h0_2 privacyPolicyClicks = view.onPrivacyPolicyAccepted();
        io.reactivex.subjects.a_2<String> createAccountUrl2 = this.environmentRepository.createAccountUrlSubject;
        Intrinsics.d(createAccountUrl2, "environmentRepository.onCreateAccountUrlChanged()");
        Intrinsics.f(privacyPolicyClicks, "$this$withLatestFrom");
        Disposable privacyPolicyDisposable = privacyPolicyClicks.S(createAccountUrl2, predicate).C(this.uiScheduler).subscribe(new MultiFunctionAdapter(21, this, view), new FailureConsumer(jl.a_2.a, 4));
        Intrinsics.d(privacyPolicyDisposable, "view.onPrivacyPolicyAcce…            }, Timber::e)");
        disposables[2] = privacyPolicyDisposable;

        // The user-interaction stream and the two page-scroll streams below each give their
        // consumer both the presenter and the view.
        Disposable disposable = view.userInteractions().C(this.uiScheduler).subscribe(new ChainedCallback(4, this, view), new ErrorReporter(jl.a_2.a, 2));
        Intrinsics.d(disposable, "subscribeUserInteracted(view)");
        disposables[3] = disposable;

        // Only the page-scroll stream gets G(2L) before uiScheduler; the scroll-state stream at
        // the next step has no such step.
        Disposable disposable2 = view.onPageScrolled().G(2L).C(this.uiScheduler).subscribe(new PresenterViewConsumer(7, this, view), new ErrorConsumer(jl.a_2.a, 5));
        Intrinsics.d(disposable2, "view.onPageScrolled()\n  …            }, Timber::e)");
        disposables[4] = disposable2;

        Disposable disposable3 = view.pageScrollStateChanges().C(this.uiScheduler).subscribe(new ConsumerDispatch(7, view, this), new ErrorConsumer(jl.a_2.a, 4));
        Intrinsics.d(disposable3, "view.onPageScrollStateCh…            }, Timber::e)");
        disposables[5] = disposable3;

        Observable<Boolean> installAcknowledged = view.installUpdateAcknowledged();
        // The acknowledgement stream passes through BooleanPredicate(6) and then DispatchingMapper
        // with this presenter. Unlike the other view streams here, this chain is never given a
        // scheduler.
        io.reactivex.internal.operators.observable.w_2 acknowledgedOnly = new io.reactivex.internal.operators.observable.w_2<>(installAcknowledged, new BooleanPredicate(6));

        Disposable updateAckDisposable = new io.reactivex.internal.operators.observable.z_2<>(acknowledgedOnly, new DispatchingMapper(13, this)).subscribe(new RxFunctionAdapter(10), new FailureConsumer(jl.a_2.a, 3));
        Intrinsics.d(updateAckDisposable, "view.onInstallUpdateAckn….subscribe({}, Timber::e)");
        disposables[6] = updateAckDisposable;

        // The in-progress download check is subscribed on ioScheduler, and its results are handled
        // by ErrorLoggingConsumer(12) without being moved to uiScheduler.
        Disposable disposable4 = this.checkDownloadInProgressUseCase.execute().subscribeOn(this.ioScheduler).subscribe(new ErrorLoggingConsumer(12), new ThrowableForwarder(jl.a_2.a, 3));
        Intrinsics.d(disposable4, "checkDownloadInProgressU….subscribe({}, Timber::e)");
        disposables[7] = disposable4;
        // These are registered as attach disposables, separate from the view disposables that
        // onViewAttached registers.
        ViewFinder.addAttachDisposables(this, disposables);
        // Polling starts only after all eight subscriptions have been registered.
        startPolling(view);
    }

    @Override // com.prireto.jaguar.base.BasePresenter
    public final void detachView() {
        // The base teardown runs first. Polling is then stopped separately because pollDisposable
        // is not among the registered disposables.
        super.detachView();
        stopPolling();
    }

    @Override // com.prireto.jaguar.base.BasePresenter
    public final void onViewAttached(LandingView landingView) {
        LandingView view = landingView;
        Intrinsics.e(view, "view");
        // Navigation to LANDING happens before any of this method's subscriptions are created.
        this.router.navigateTo(Screen.LANDING);
        // There are five slots, filled 0 to 4 in the order below.
        Disposable[] disposables = new Disposable[5];

        io.reactivex.Completable privacyPolicyCompletable = this.privacyPolicyInteractor.checkPrivacyPolicyUseCase.getCompletable();
        // The privacy-policy check is a Completable; SwitchedFunctions(6) handles completion and
        // ErrorConsumer handles failure.
        Disposable privacyPolicyUpdateDisposable = privacyPolicyCompletable.subscribe(new SwitchedFunctions(6), new ErrorConsumer(jl.a_2.a, 4));
        Intrinsics.d(privacyPolicyUpdateDisposable, "privacyPolicyInteractor.….subscribe({}, Timber::e)");
        disposables[0] = privacyPolicyUpdateDisposable;

        // Initial popup data from the privacy-policy interactor is passed to the view through
        // ActionConsumer(23, view).
        Disposable privacyPolicyDisposable = this.privacyPolicyInteractor.initialChinaPopupDataUseCase.getObservable().subscribe(new ActionConsumer(23, view), new ErrorLogConsumer(jl.a_2.a, 4));
        Intrinsics.d(privacyPolicyDisposable, "privacyPolicyInteractor.…            }, Timber::e)");
        disposables[1] = privacyPolicyDisposable;

        s0_2 updateClicks = io.reactivex.i.of(view.installUpdateClicks()).C(this.uiScheduler);
        // Each install-update click, after being given uiScheduler, is mapped by DispatchHandler
        // with this presenter.
        io.reactivex.internal.operators.observable.z_2 installClicksObservable = new io.reactivex.internal.operators.observable.z_2<>(updateClicks, new DispatchHandler(19, this));
        Disposable installClickDisposable = installClicksObservable.subscribe(new RemoteStreamFunctions(3), new ErrorConsumer(jl.a_2.a, 3));
        Intrinsics.d(installClickDisposable, "view.onInstallUpdateClic….subscribe({}, Timber::e)");
        disposables[2] = installClickDisposable;

        // The recommended-update check is given ioScheduler, passed through
        // RemoteStreamFunctions(2), and then given uiScheduler.
        l1_2 recommendedUpdates = io.reactivex.i.of(this.checkRecommendedUpdateUseCase.execute()).J(this.ioScheduler);
        s0_2 availableUpdates = new io.reactivex.internal.operators.observable.w_2<>(recommendedUpdates, new RemoteStreamFunctions(2)).C(this.uiScheduler);
        // UpdateStateConsumer with type 1 calls view.onUpdateAvailability for every status it
        // receives, whatever the value; SwitchingFunction(14, this) then handles each item.
        io.reactivex.internal.operators.observable.p_2 notifiedUpdates = new io.reactivex.internal.operators.observable.p_2<>(availableUpdates, new UpdateStateConsumer(view, 1), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c);
        Disposable recommendedDisposable = new io.reactivex.internal.operators.mixed.c_2<>(notifiedUpdates, new SwitchingFunction(14, this)).subscribe(new CallbackSwitch(6), new FailureConsumer(jl.a_2.a, 2));
        Intrinsics.d(recommendedDisposable, "checkRecommendedUpdateUs….subscribe({}, Timber::e)");
        disposables[3] = recommendedDisposable;

        // Download states are subscribed on ioScheduler and observed on uiScheduler, so
        // UpdateStateConsumer type 0 calls onUpdateDownloaded on the UI side, and only for
        // DOWNLOADED.
        Disposable downloadDisposable = this.downloadListenerUseCase.execute().subscribeOn(this.ioScheduler).observeOn(this.uiScheduler).subscribe(new UpdateStateConsumer(view, 0), new FailureConsumer(jl.a_2.a, 4));
        Intrinsics.d(downloadDisposable, "downloadListenerUseCase.…            }, Timber::e)");
        disposables[4] = downloadDisposable;
        // These are registered as view disposables, apart from the attach disposables created in
        // attachView.
        ViewFinder.addViewDisposables(this, disposables);
    }

    /**
     * Builds the update-check single from the new-privacy-policy availability stream, with
     * Boolean.FALSE as its default item, and maps it through CallbackDispatcher(15, this). Nothing
     * is subscribed here; the caller owns the subscription and its disposal.
     */
    public final io.reactivex.internal.operators.single.j_2 createUpdateCheckSingle() {
        Observable policyAccepted = this.privacyPolicyInteractor.newPrivacyPolicyAvailabilityUseCase.getMaybe();
        Boolean defaultItem = Boolean.FALSE;
        if (defaultItem == null) {
            throw new NullPointerException("defaultItem is null");
        }
        io.reactivex.internal.operators.observable.t defaultObservable = new io.reactivex.internal.operators.observable.t<>(policyAccepted, defaultItem);

        return new io.reactivex.internal.operators.single.j_2<>(defaultObservable, new CallbackDispatcher(15, this));
    }

    // Ticks every 10 seconds on the computation scheduler and delivers on the UI scheduler.
    public final void startPolling(LandingView landingView) {
        // Any earlier timer is disposed first, so calling this twice, for example through a second
        // attachView, leaves one poll running rather than two.
        stopPolling();
        // The initial delay equals the period, so ticks arrive 10 s, 20 s, 30 s after start. Each
        // tick carries a counter starting at 0, not a time.
        Observable ticks = Observable.interval(10L, 10L, TimeUnit.SECONDS, this.computationScheduler).observeOn(this.uiScheduler);
        // DispatchingConsumer(16, landingView) receives each tick. This subscription keeps the
        // view reference until stopPolling disposes it.
        this.pollDisposable = ticks.subscribe(new DispatchingConsumer(16, landingView), new ErrorRelay(jl.a_2.a, 3));
    }

    public final void stopPolling() {
        Disposable current = this.pollDisposable;
        // Skips a null field, where polling never started, and an already disposed subscription.
        // Because the field is not cleared, a repeat call does nothing until startPolling replaces
        // it.
        if ((current != null && !current.isDisposed()) && current != null) {
            current.dispose();
        }
    }

    /** The landing screen calls this when the user accepts the privacy policy. */
    public final void onPrivacyPolicyAccepted() {
        this.privacyPolicyInteractor.markPolicyUpdated();
    }

    /**
     * Contract the landing screen implements: the streams the presenter subscribes to in
     * attachView and onViewAttached, and commands such as onUpdateDownloaded and
     * onUpdateAvailability that UpdateStateConsumer calls.
     */
    public interface LandingView {
        void showPageIndex(int index);

        Observable<kotlin.Unit> signInClicks();

        Observable<kotlin.Unit> installUpdateClicks();

        void showError();

        void onUpdateAvailability();

        void showAlert(String title, String message);

        void setPageTitle(int position, String title);

        g4.b_2 onPageScrolled();

        Observable<Boolean> installUpdateAcknowledged();

        void openWebPage(String url);

        q1_2 createAccountClicks();

        void hideRetry();

        void setPageSelected(int position, boolean selected);

        void onUpdateDownloaded();

        g4.a_2 pageScrollStateChanges();

        f4.d_2 userInteractions();

        io.reactivex.internal.operators.observable.h0_2 onPrivacyPolicyAccepted();

        void dismissLoading();
    }
}
