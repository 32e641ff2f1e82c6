/*
 * Presents a climate settings screen. The constructor stores the injected collaborators and builds
 * userInfoCache from the repository's user info stream. onViewAttached builds four chains:
 * connection changes, user info, done clicks, and the left and right area events. Each chain's
 * Disposable is passed to the inherited disposables.c. The area events feed a combineLatest
 * subscription and also a done-visibility chain that reads userInfoCache. The results reach the
 * view through consumers such as DispatchConsumer and ViewUpdateConsumer.
 */
package app.climate.di;

import account.requests.ResponseMapperFunction;
import analytics.AnalyticsTracker;
import app.callback.MultiDispatcher;
import app.callbacks.SwitchingCallback;
import app.dranovo.ReactiveLambda;
import app.cac2.DispatchConsumer;
import app.core.ActionDispatcher;
import app.mapping.ConsumerDispatch;
import app.provider.CallbackDispatcher;
import app.remote2.DispatchAdapter;
import app.remote2.MultiCallback;
import app.remote2.MultiFunction;
import app.ui.ConnectivityMonitor;
import app.user.UserInfoRepository;

import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.l1_2;
import io.reactivex.internal.operators.observable.m_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;

import kotlin.Unit;

public final class ClimateSettingsPresenter extends BasePresenter {
    @org.jetbrains.annotations.NotNull()
    public final ConnectivityMonitor networkWatcher;
    @org.jetbrains.annotations.NotNull()
    public final UserInfoRepository userInfo;
    @org.jetbrains.annotations.NotNull()
    public final AnalyticsTracker analytics;
    @org.jetbrains.annotations.NotNull()
    public final Scheduler uiScheduler;
    @org.jetbrains.annotations.NotNull()
    public final Scheduler computationScheduler;
    /**
     * Built once in the constructor from userInfoRepository.getUserInfo() and JourneyMapper(17).
     * The done-visibility chain in onViewAttached reads it, so it exists before any view attaches.
     */
    @org.jetbrains.annotations.NotNull()
    public final q0_2 userInfoCache;
    public boolean acceptPending;
    
    public ClimateSettingsPresenter(@org.jetbrains.annotations.NotNull()
    ConnectivityMonitor networkConnectionWatcher, @org.jetbrains.annotations.NotNull()
    UserInfoRepository userInfoRepository, @org.jetbrains.annotations.NotNull()
    AnalyticsTracker analytics, @org.jetbrains.annotations.NotNull()
    Scheduler uiScheduler, @org.jetbrains.annotations.NotNull()
    Scheduler computationScheduler) {
        super();
        this.networkWatcher = networkConnectionWatcher;
        this.userInfo = userInfoRepository;
        this.analytics = analytics;
        this.uiScheduler = uiScheduler;
        this.computationScheduler = computationScheduler;
        q0_2 userInfoUpdates = userInfoRepository.getUserInfo();
        JourneyMapper userInfoMapper = new JourneyMapper(17);
        this.userInfoCache = new q0_2<>(userInfoUpdates, userInfoMapper);
    }
    
    @java.lang.Override()
    public final void onViewAttached(@org.jetbrains.annotations.Nullable()
    java.lang.Object o) {
        // Any object that is not a ClimateSettingsView throws ClassCastException here.
        ClimateSettingsView view = (ClimateSettingsView) o;
        // Connection chain: networkWatcher's connection stream is combined with MultiCallback(9,
        // this), given uiScheduler through C, and its output goes to the view through
        // DispatchConsumer(7, view).
        m_2 connectionChanges = networkWatcher.observeConnection().p();
        MultiCallback connectionFilter = new MultiCallback(9, this);
        Disposable networkDisposable = new w_2<>(connectionChanges, connectionFilter).C(uiScheduler)
                .subscribe(new DispatchConsumer(7, view));
        disposables.c(networkDisposable);
        // This chain calls the repository again rather than using userInfoCache. The result,
        // mapped by ResponseMapperFunction(23), goes to ViewUpdateConsumer with kind 1, which
        // expects a Pair of two booleans.
        l1_2 userInfoOnComputation = userInfo.getUserInfo().J(computationScheduler);
        ResponseMapperFunction consentMapper = new ResponseMapperFunction(23);
        Disposable userInfoDisposable = new q0_2<>(userInfoOnComputation, consentMapper).C(uiScheduler)
                .subscribe(new ViewUpdateConsumer(view, 1));
        disposables.c(userInfoDisposable);
        // The done-click chain passes the view to several callbacks in turn. Errors from the
        // accept step go to SwitchingCallback(11), and the final results go to MultiDispatcher(13).
        Observable doneClicks = view.onDoneClicked();
        CallbackDispatcher doneClickMapper = new CallbackDispatcher(26, view);
        s0_2 doneClicksOnUi = new a0_2<>(doneClicks, doneClickMapper).C(uiScheduler);
        // Order matters here: doneClicksWithAction wraps doneClicksOnUi, and acceptMapper wraps
        // doneClicksWithAction. So ActionDispatcher(5, view) sees each click before
        // MultiDispatcher(7, this) does.
        ActionDispatcher doneClickAction = new ActionDispatcher(5, view);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        p_2 doneClicksWithAction = new p_2<>(doneClicksOnUi, doneClickAction, emptyConsumer, emptyAction);
        MultiDispatcher acceptMapper = new MultiDispatcher(7, this);
        s0_2 acceptResults = new a0_2<>(doneClicksWithAction, acceptMapper).C(uiScheduler);
        SwitchingCallback acceptErrorHandler = new SwitchingCallback(11, this, view);
        p_2 acceptResultsWithErrors = new p_2<>(acceptResults, emptyConsumer, acceptErrorHandler, emptyAction);
        Disposable doneDisposable = new c1<>(acceptResultsWithErrors).subscribe(new MultiDispatcher(13, this, view));
        disposables.c(doneDisposable);
        // combineLatest emits only after both area streams have emitted once, then again on each
        // later emission from either one. DispatchAdapter(13) combines the latest pair, and
        // ReactiveLambda(13, this) receives it.
        Disposable selectionDisposable = Observable.combineLatest(view.getLeftAreaEvents(), view.getRightAreaEvents(), new DispatchAdapter(13))
                .subscribe(new ReactiveLambda(13, this));
        disposables.c(selectionDisposable);
        // The area streams are read a second time here: they are joined by DispatchAdapter(12),
        // joined with userInfoCache through MultiFunction(12), and mapped by
        // ResponseMapperFunction(22). The result goes to ViewUpdateConsumer with kind 0, which
        // expects a Boolean.
        w1_2 selectionWithUserInfo = io.reactivex.i.f(view.getLeftAreaEvents(), view.getRightAreaEvents(), new DispatchAdapter(12))
                .S(userInfoCache, new MultiFunction(12));
        ResponseMapperFunction doneVisibilityMapper = new ResponseMapperFunction(22);
        Disposable doneVisibilityDisposable = new q0_2<>(selectionWithUserInfo, doneVisibilityMapper).C(uiScheduler)
                .subscribe(new ViewUpdateConsumer(view, 0));
        disposables.c(doneVisibilityDisposable);
    }
    
    /**
     * The presenter calls getLeftAreaEvents and getRightAreaEvents twice each in onViewAttached,
     * once for each area chain.
     */
    public static abstract interface ClimateSettingsView {
        
        @org.jetbrains.annotations.NotNull()
        public abstract h4.a_2 getLeftAreaEvents();
        
        @org.jetbrains.annotations.NotNull()
        public abstract h4.a_2 getRightAreaEvents();
        
        @org.jetbrains.annotations.NotNull()
        public abstract io.reactivex.Observable<Unit> onDoneClicked();
        
        public abstract void setMarkerVisible(boolean show);
        
        public abstract void setDoneVisibility(boolean shouldShow);
        
        public abstract void onDone();
        
        public abstract void setDoneEnabled(boolean enabled);
        
        public abstract void showError();
        
        public abstract void hideLoading();
        
        public abstract void showEmpty();
    }
}
