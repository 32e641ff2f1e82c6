/*
 * Presenter for the feedback form. attachView stores the view and builds five chains: a
 * log-storage cleanup task, the submit pipeline, a reference-id lookup, field-focus handling and
 * portal-link resolution. Each chain is registered with addViewDisposable. Several steps of the
 * submit pipeline receive this presenter itself, and FeedbackActivity reads the public sending
 * flag directly to decide whether back may close the screen. onViewAttached only reports the
 * CUSTOMER_FEEDBACK screen.
 */
package com.prireto.jaguar.feature.more.feedback;

import callbacks.DispatchFunction;
import callbacks.SendProgressConsumer;

import com.prireto.jaguar.api.journey.ActionConsumer;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.logger.EventLogger;
import com.prireto.jaguar.router.Screen;

import combiners.ConnectivityCombiner;

import app.ui.ConnectivityMonitor;

import app.feedback.EmailFeedback;
import app.feedback.FeedbackStorage;
import app.feedback.ReferenceIdStore;

import app.feedback2.FeedbackContent;

import forms.FieldStateConsumer;

import handlers.SwitchingMapper;

import io.reactivex.f_2;
import io.reactivex.i;
import io.reactivex.internal.operators.maybe.h_2;
import io.reactivex.internal.operators.observable.a0_2;
import io.reactivex.internal.operators.observable.c1;
import io.reactivex.internal.operators.observable.p0_2;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.s0_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.internal.operators.single.l_2;
import io.reactivex.n_2;

import links.OpenPolicyConsumer;

import logging.ErrorResumeFunction;
import logging.LinkErrorConsumer;

import logs.LogCleanupCallable;

import mappers.SubmitConsumer;

import menu.MenuProgressConsumer;

import app.navigation.intents.ScreenNavigator;

import app.main2.ResolvePortalLinkWithCustomMarketUseCase;

import privacy.FeedbackContentMapper;

import rxfunctions.ReferenceIdHandler;
import rxfunctions.ResultFunction;

import submission.SubmitValidationFunction;

import app.ui.base.AlertPresenter;

import validation.FieldsCombiner;

public final class FeedbackPresenter extends BasePresenter {
    /**
     * Set in attachView; FeedbackActivity.onBackPressed calls dismiss2 through this field.
     */
    public FeedbackView view;
    /**
     * Starts false; while it is true, FeedbackActivity ignores the back button.
     */
    public boolean sending = false;
    public EventLogger logger;
    public ScreenNavigator screenTracker;
    /**
     * Both its storage (for cleanup and the storage step) and its preferences (for the reference
     * id) are read in attachView.
     */
    public final ReferenceIdStore logSender;
    public final ConnectivityMonitor sessionStore;
    public n_2 mainScheduler;
    /**
     * Checked for null before the reference-id chain is built; a null value throws
     * NullPointerException("scheduler is null").
     */
    public n_2 ioScheduler;
    public final ResolvePortalLinkWithCustomMarketUseCase feedbackRepository;

    public FeedbackPresenter(EventLogger logger, ScreenNavigator screenTracker, ReferenceIdStore logSender, ResolvePortalLinkWithCustomMarketUseCase feedbackRepository, ConnectivityMonitor sessionStore, n_2 mainScheduler, n_2 ioScheduler) {
        this.logger = logger;
        this.screenTracker = screenTracker;
        this.logSender = logSender;
        this.sessionStore = sessionStore;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.feedbackRepository = feedbackRepository;
    }

    @Override
    public final void attachView(Object obj) {
        FeedbackView feedbackView = (FeedbackView) obj;
        super.attachView(feedbackView);
        this.view = feedbackView;
        FeedbackStorage logStore = this.logSender.storage;
        LogCleanupCallable logCallable = new LogCleanupCallable(1, logStore);
        // The cleanup callable runs through logStore's own scheduler and is subscribed with no
        // handlers.
        addViewDisposable(new l_2<>(logCallable).m(logStore.scheduler).subscribe());
        // A submit passes, in order: SubmitValidationFunction, then DispatchFunction with this
        // presenter, then MenuProgressConsumer. It is then combined with observeConnectivity via
        // ConnectivityCombiner and passes SubmitConsumer and ErrorResumeFunction. Next comes
        // FeedbackContentMapper, then the storage step, then SendProgressConsumer and
        // ActionConsumer.
        i submits = feedbackView.submitClicks().s(new SubmitValidationFunction(8, feedbackView));
        DispatchFunction submitFilter = new DispatchFunction(10, this);
        w_2 filteredSubmits = new w_2<>(submits, submitFilter);
        MenuProgressConsumer menuProgressConsumer = new MenuProgressConsumer(8, feedbackView);
        io.reactivex.internal.functions.a_2.m_2 d = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 c = io.reactivex.internal.functions.a_2.c;
        // Here MenuProgressConsumer takes the first consumer slot of p_2, while at 649 the error
        // consumer takes the second. Each submit is then joined with the latest online status
        // through ConnectivityCombiner.
        w1_2 withConnectivity = new p_2<>(filteredSubmits, menuProgressConsumer, d, c).S(this.sessionStore.getOnlineStatusObservable(), new ConnectivityCombiner(8));
        SubmitConsumer submitConsumer = new SubmitConsumer(21, this, feedbackView);
        // Work from here on moves to ioScheduler, and ErrorResumeFunction receives any error
        // raised earlier in the chain.
        i connectedSubmits = new p_2<>(withConnectivity, submitConsumer, d, c).C(this.ioScheduler).K(new ErrorResumeFunction(25));
        FeedbackContentMapper contentMapper = new FeedbackContentMapper(19, this);
        q0_2 contents = new q0_2<>(connectedSubmits, contentMapper);
        ReferenceIdStore storage = this.logSender;
        SwitchingMapper storageMapper = new SwitchingMapper(26, storage);
        // Results come back to mainScheduler before the send-progress and error consumers touch
        // the view.
        s0_2 sendResults = new a0_2<>(contents, storageMapper).C(this.mainScheduler);
        SendProgressConsumer sendProgressConsumer = new SendProgressConsumer(13, this, feedbackView);
        p_2 sent = new p_2<>(sendResults, sendProgressConsumer, d, c);
        ActionConsumer sendErrorConsumer = new ActionConsumer(14, this, feedbackView);
        p_2 handled = new p_2<>(sent, d, sendErrorConsumer, c);
        // Subscribed with no arguments; the view is updated only by the consumers placed earlier
        // in the chain.
        addViewDisposable(new c1<>(handled).subscribe());
        // Shows the stored reference id, if there is one
        String referenceId = (String) this.logSender.preferences.get(String.class, "REFERENCE_ID_KEY");
        f_2 referenceIdSource;
        if (referenceId == null) {
            referenceIdSource = io.reactivex.internal.operators.maybe.c_2.a;
        } else {
            referenceIdSource = new io.reactivex.internal.operators.maybe.f_2<>(referenceId);
        }
        n_2 ioScheduler = this.ioScheduler;
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The source is built with ioScheduler and passed through b with mainScheduler before
        // ReferenceIdHandler receives it.
        io.reactivex.internal.operators.maybe.g referenceIdOnMain = new io.reactivex.internal.operators.maybe.i<>(referenceIdSource, ioScheduler).b(this.mainScheduler);
        ReferenceIdHandler referenceIdHandler = new ReferenceIdHandler(12, this, feedbackView);
        addViewDisposable(new h_2<>(referenceIdOnMain, referenceIdHandler).subscribe());
        // Both focus streams are combined by FieldsCombiner, and each combined result reaches
        // FieldStateConsumer on mainScheduler.
        addViewDisposable(i.f(feedbackView.titleFocusChanges(), feedbackView.descriptionFocusChanges(), new FieldsCombiner(10)).C(this.mainScheduler).subscribe(new FieldStateConsumer(8, feedbackView)));
        io.reactivex.subjects.b_2 linkClickStream = feedbackView.linkClickStream();
        ResultFunction linkMapper = new ResultFunction(20);
        i links = new q0_2<>(linkClickStream, linkMapper);
        ResolvePortalLinkWithCustomMarketUseCase resolveUseCase = this.feedbackRepository;
        // Each link click is mapped, resolved through the portal-link use case, and handed to the
        // view's openPolicy; LinkErrorConsumer receives failures.
        addViewDisposable(links.s(new DispatchFunction(28, resolveUseCase)).subscribe(new OpenPolicyConsumer(8, feedbackView), new LinkErrorConsumer(23)));
    }

    @Override
    public final void onViewAttached(Object obj) {
        FeedbackView feedbackView = (FeedbackView) obj;
        this.screenTracker.navigateTo(Screen.CUSTOMER_FEEDBACK);
    }

    /**
     * Immutable pair of feedback content and a registration flag, both final and set only in the
     * constructor.
     */
    public static final class PresenterResult {
        public final FeedbackContent tracking;
        public final boolean isRegistered;

        public PresenterResult(FeedbackContent tracking, boolean isRegistered) {
            this.tracking = tracking;
            this.isRegistered = isRegistered;
        }
    }

    /**
     * Contract that FeedbackActivity implements; the subject and observable methods feed
     * attachView's chains.
     */
    public interface FeedbackView extends AlertPresenter.AlertView {
        void showDescriptionMissing();

        void showNoInternet();

        void enableMenu();

        void showDescriptionHint();

        void showTitleHint();

        p0_2 descriptionChanges();

        void showTitleMissing();

        p0_2 titleChanges();

        void hideProgress();

        q0_2 titleFocusChanges();

        void showProgress();

        void dismiss2();

        void disableMenu();

        void shareFeedback(EmailFeedback emailFeedback);

        void showSendFailure();

        i<Object> submitClicks();

        q0_2 descriptionFocusChanges();

        void openPolicy(String policyUrl);

        void showReferenceId(String referenceId);

        io.reactivex.subjects.b_2 linkClickStream();
    }

    /**
     * FeedbackActivity pushes ENABLED and DISABLED through enableMenu and disableMenu;
     * MenuStateConsumer receives each value together with the send item.
     */
    public enum MenuState {
        ENABLED,
        DISABLED,
        PROGRESS
    }
}
