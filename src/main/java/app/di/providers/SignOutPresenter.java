/*
 * Feeds the view's sign-out clicks into a stream that signs out every account and reports the
 * outcome back to the view. The clicks pass through uiScheduler, then into a chain built with a
 * SwitchMapper bound to this presenter, observed on uiScheduler. Results go to a
 * CallbackDispatcher bound to the view, and failures go to an ErrorConsumer that logs through
 * AppLogger. The subscription is registered as a detach disposable, so it ends when the view
 * detaches.
 */
package app.di.providers;

import app.di5.SwitchMapper;
import app.peltevo.demo.CallbackDispatcher;
import app.main2.SignOutAllUseCase;
import jalvano.ErrorConsumer;
import kotlin.Unit;
import logging.AppLogger;

import com.prireto.jaguar.base.BasePresenter;

import io.reactivex.Scheduler;

public final class SignOutPresenter extends BasePresenter<SignOutPresenter.SignOutView> {

  public final Scheduler uiScheduler;
  public final Scheduler ioScheduler;
  public final SignOutAllUseCase signOutUseCase;

  public SignOutPresenter(SignOutAllUseCase signOutUseCase,
        Scheduler uiScheduler,
        Scheduler ioScheduler) {
    this.signOutUseCase = signOutUseCase;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
  }

  @Override
  public final void onViewAttached(SignOutView view) {
    io.reactivex.o signOutClicks = view.signOutClicks().J(this.uiScheduler).r();
    SwitchMapper switchMapper = new SwitchMapper(11, this);
    io.reactivex.a_2 signOutAll =
          new io.reactivex.internal.operators.single.k_2<>(signOutClicks, switchMapper)
                .c(this.uiScheduler);
    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(5, view);
    AppLogger.Companion logger = AppLogger.COMPANION;
    addDetachDisposable(signOutAll.subscribe(callbackDispatcher, new ErrorConsumer(logger, 5)));
  }

  public interface SignOutView {
    io.reactivex.i<Unit> signOutClicks();

    void navigateToSignIn();

    void hideProgress();
  }

}
