/*
 * Drives the view while it is attached. It shows the message from the RouteResolver's Maybe and
 * closes the view whenever a close click arrives. Both streams are moved onto the injected
 * uiScheduler before they reach the view. Load errors go to FailureConsumer with code 11. Both
 * subscriptions are handed to addViewDisposable.
 */
package proactive;

import app.proactive.DisplayedProactiveMessage;

import com.prireto.jaguar.base.BasePresenter;

import jalvano.FailureConsumer;

import io.reactivex.Scheduler;

import routing.RouteResolver;

public final class ProactiveCommunicationPresenter extends BasePresenter<ProactiveCommunicationPresenter.ProactiveCommunicationView> {

    public final RouteResolver loadProactiveMessageUseCase;
    public final Scheduler uiScheduler;

    public ProactiveCommunicationPresenter(RouteResolver loadProactiveMessageUseCase,
                                    Scheduler uiScheduler) {
        this.loadProactiveMessageUseCase = loadProactiveMessageUseCase;
        this.uiScheduler = uiScheduler;
    }

    public interface ProactiveCommunicationView {

        f4.a_2 getCloseClicks();

        void showMessage(DisplayedProactiveMessage displayedProactiveMessage);

        void close();
    }

    @Override
    public final void attachView(final ProactiveCommunicationView view) {
        // The base attachView runs before either subscription is added.
        super.attachView(view);

        // observeOn moves the message and any error onto uiScheduler, so showMessage runs there
        // whatever thread getMaybe emits on.
        addViewDisposable(
                loadProactiveMessageUseCase.getMaybe()
                        .observeOn(uiScheduler)
                        .subscribe(view::showMessage, new FailureConsumer(jl.a_2.a, 11)));

        addViewDisposable(
                view.getCloseClicks()
                        .C(uiScheduler)
                        .subscribe(unit -> view.close()));
    }

}
