/*
 * When a View2 is attached, the presenter wires two reactive chains. Send clicks pass through
 * SwitchFunction, CallbackDispatcher and SwitchMapper, and their results reach the view's
 * consumers. Title and description text are combined into FeedbackContent values and passed to
 * ReactiveLambda. Both subscriptions are handed to addDetachDisposable.
 */
package app.feedback2;

import app.dranovo.ReactiveLambda;
import app.climate4.SwitchFunction;
import app.core.CallbackDispatcher;
import app.di5.SwitchMapper;
import chargebutton.ViewActionConsumer;
import climate2.ActionConsumer;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase;
import io.reactivex.internal.operators.observable.p0_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.s0_2;

public final class FeedbackPresenter2 extends BasePresenter<FeedbackPresenter2.View2> {

    public final SendFeedbackUseCase sendFeedback;
    /**
     * Applied through C twice in the send chain and once in the content chain.
     */
    public final io.reactivex.n_2 uiScheduler;

    public interface View2 {
        void clearFields();

        void dismiss();

        io.reactivex.i<kotlin.Unit> sendClicks();

        io.reactivex.Observable<String> titleText();

        io.reactivex.Observable<String> descriptionText();

        io.reactivex.Observable<String> titleChanges();

        io.reactivex.Observable<String> descriptionChanges();

        void showSending();

        void hideSending();

        void showLoading();

        void hideLoading();

        void showSuccess();

        void showError();

        void hideError();

        io.reactivex.subjects.a_2 feedbackSubject();
    }

    public FeedbackPresenter2(SendFeedbackUseCase sendFeedback, io.reactivex.n_2 uiScheduler) {
        super();
        rg.i.e(sendFeedback, "sendFeedback");
        rg.i.e(uiScheduler, "uiScheduler");

        this.sendFeedback = sendFeedback;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public final void onViewAttached(View2 view) {
        rg.i.e(view, "view");

        // Click events pass through K with a SwitchFunction holding the view, then through C with
        // uiScheduler.
        s0_2 sendObservable = view.sendClicks().K(new SwitchFunction(2, view)).C(uiScheduler);

        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(3, view);
        io.reactivex.internal.functions.a_2.m_2 consumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 action = io.reactivex.internal.functions.a_2.c;
        // Wraps the click stream together with callbackDispatcher, the a_2.d consumer and the
        // a_2.c action.
        io.reactivex.internal.operators.observable.p_2 sendStream = new io.reactivex.internal.operators.observable.p_2<>(sendObservable,
                callbackDispatcher, consumer, action);

        // SwitchMapper is the only stage built with the presenter rather than the view;
        // ViewActionConsumer and ActionConsumer are the first and second subscribe arguments.
        SwitchMapper switchMapper = new SwitchMapper(18, this);
        addDetachDisposable(new io.reactivex.internal.operators.mixed.d_2<>(sendStream, switchMapper).C(uiScheduler)
                .subscribe(new ViewActionConsumer(8, view), new ActionConsumer(7, view)));

        // TitleDescriptionCombiner turns each title and description pair into a FeedbackContent.
        io.reactivex.i contentChanges = io.reactivex.i.f(view.titleText(), view.descriptionText(), new TitleDescriptionCombiner<>());
        rg.i.b(contentChanges, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");

        addDetachDisposable(contentChanges.C(uiScheduler).subscribe(new ReactiveLambda(14, view)));
    }
}
