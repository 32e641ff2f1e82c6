/*
 * Shows the loaded message on the attached view and closes the view on any click. attachView
 * subscribes to the RouteResolver's Maybe, delivers on the Android main thread and reports errors
 * through FailureConsumer with code 10. onViewAttached subscribes to clicks on its own and
 * registers that subscription with addDetachDisposable, not addViewDisposable.
 */
package proactive;

import app.proactive.DisplayedProactiveMessage;

import com.prireto.jaguar.base.BasePresenter;

import jalvano.FailureConsumer;

import routing.RouteResolver;

public final class ProactiveMessagePresenter extends BasePresenter<ProactiveMessagePresenter.ProactiveMessageView> {

    public final RouteResolver loadProactiveMessageUseCase;

    public ProactiveMessagePresenter(RouteResolver loadProactiveMessageUseCase) {
        this.loadProactiveMessageUseCase = loadProactiveMessageUseCase;
    }

    public interface ProactiveMessageView {

        f4.a_2 getClicks();

        void showLoading();

        void showMessage(DisplayedProactiveMessage displayedProactiveMessage);

        void close();
    }

    @Override
    public final void onViewAttached(ProactiveMessageView view) {
        // The click value is ignored, and each click calls close with no thread switch.
        addDetachDisposable(view.getClicks().subscribe(__ -> view.close()));
    }

    @Override
    public final void attachView(final ProactiveMessageView view) {
        super.attachView(view);

        // Delivery moves to the main thread before the view is touched, as in
        // ProactiveCommunicationPresenter (getMaybe emits on whatever thread navigates).
        addViewDisposable(loadProactiveMessageUseCase.getMaybe()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(view::showMessage, new FailureConsumer(jl.a_2.a, 10)));
    }

}
