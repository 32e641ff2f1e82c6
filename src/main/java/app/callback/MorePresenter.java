/*
 * Drives a MoreView2 on each onViewAttached call. It first sends the router to NO_VEHICLES_MORE,
 * then builds three subscriptions and stores them in the view-attached group. The first merges six
 * link click sources, each wrapped in q0_2 with its own mapper, into one throttled stream that
 * reaches ActionConsumer, which holds both the view and this presenter. The second takes
 * portalLinkSubject through ReactiveCallback and hands its values to SwitchConsumer. The third
 * follows the environment repository's handbookUrlSubject through mixed.e_2 with DispatchingMapper
 * and sends the result to MultiActionConsumer.
 */
package app.callback;

import analytics.DispatchFunction;
import analytics.ErrorLogConsumer;
import animation.LambdaDispatcher;
import animation.MultiActionConsumer;
import animation.SwitchConsumer;
import animation.SwitchFunction;
import app.adts.ErrorConsumer;
import app.auth.tokens.ResultMapper;
import app.compat.ListUtils;
import app.compat.ViewFinder;
import app.main2.EnvironmentSource;
import app.main2.ResolvePortalLinkWithCustomMarketUseCase;
import app.mapping.DispatchingMapper;
import app.navigation.intents.ScreenNavigator;
import app.remote2.RxDispatcher;
import com.prireto.jaguar.api.journey.ActionConsumer;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.router.Screen;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Because the type parameter is MoreView2, onViewAttached receives the view already typed and
 * needs no cast, unlike HomePresenter.
 */
public final class MorePresenter extends BasePresenter<MorePresenter.MoreView2> {
    public final ScreenNavigator router;
    public final ResolvePortalLinkWithCustomMarketUseCase resolvePortalLinkWithCustomMarketUseCase;
    public final EnvironmentSource handbookInteractor;
    public final Scheduler uiScheduler;
    public final io.reactivex.subjects.b_2<PortalLink> portalLinkSubject;

    public MorePresenter(ScreenNavigator router, ResolvePortalLinkWithCustomMarketUseCase resolvePortalLinkWithCustomMarketUseCase, EnvironmentSource handbookInteractor, Scheduler uiScheduler) {
        this.router = router;
        this.resolvePortalLinkWithCustomMarketUseCase = resolvePortalLinkWithCustomMarketUseCase;
        this.handbookInteractor = handbookInteractor;

        this.uiScheduler = uiScheduler;
        // The subject is created once per presenter. It therefore outlives any single view
        // attachment, and each onViewAttached builds a new chain over the same subject.
        this.portalLinkSubject = new io.reactivex.subjects.b_2<>();
    }

    @Override
    public void onViewAttached(MoreView2 obj) {
        // Navigation happens on every attach, before any of the subscriptions below is created.
        this.router.navigateTo(Screen.NO_VEHICLES_MORE);

        // throttleFirst passes the first click from any of the six merged sources and drops the
        // rest for the next 1000 ms. For example, a terms tap at 0 ms and a privacy tap at 400 ms
        // give one ActionConsumer call, while a further tap at 1200 ms gives a second. observeOn
        // then moves delivery to the UI scheduler.
        ViewFinder.addViewAttachedDisposables(this, new Disposable[]{
                Observable.merge(ListUtils.listOf(new Observable[]{
                        new io.reactivex.internal.operators.observable.q0_2<>(obj.termsLinkSource(), new RxDispatcher(10)),
                        new io.reactivex.internal.operators.observable.q0_2<>(obj.feedbackLinkSource(), new SwitchFunction(14)),
                        new io.reactivex.internal.operators.observable.q0_2<>(obj.licencesLinkSource(), new LambdaDispatcher(16)),
                        new io.reactivex.internal.operators.observable.q0_2<>(obj.privacyLinkSource(), new ResultMapper(17)),
                        new io.reactivex.internal.operators.observable.q0_2<>(obj.appSettingsLinkSource(), new RemoteResultMapper(14)),
                        new io.reactivex.internal.operators.observable.q0_2<>(obj.handbookLinkSource(), new DispatchFunction(16))
                })).throttleFirst(1000L, TimeUnit.MILLISECONDS).observeOn(this.uiScheduler).subscribe(new ActionConsumer(11, obj, this), new ErrorLogConsumer(jl.a_2.a, 6)),

                this.portalLinkSubject.s(new ReactiveCallback(0, this)).observeOn(this.uiScheduler).subscribe(new SwitchConsumer(27, obj), new ErrorConsumer(jl.a_2.a, 7)),
                new io.reactivex.internal.operators.mixed.e_2<>(
                        ((io.reactivex.internal.operators.observable.t) this.handbookInteractor.environmentRepository.handbookUrlSubject.r()).observeOn(this.uiScheduler),
                        new DispatchingMapper(19, obj)
                ).subscribe(new MultiActionConsumer(24, obj))
        });
    }

    public enum MoreItem {
        ACCOUNT,
        FEEDBACK,
        LICENCES,
        TERMS,
        PRIVACY,
        APP_SETTING
    }

    /**
     * The show and open methods are what the consumers call on the view. Each link source returns
     * an f4.a_2, which onViewAttached wraps in q0_2.
     */
    public interface MoreView2 {
        void showAccountScreen();

        void showFeedbackScreen();

        void showAppSettings();

        void showHandbook();

        void openPortalLink(String str);

        void openUrl(String str);

        f4.a_2 accountLinkSource();

        f4.a_2 feedbackLinkSource();

        f4.a_2 licencesLinkSource();

        f4.a_2 privacyLinkSource();

        f4.a_2 termsLinkSource();

        f4.a_2 appSettingsLinkSource();

        f4.a_2 handbookLinkSource();
    }
}
