package app.di.providers;

import app.inject.Provider;
import app.inject.internal.Factory;
import app.main2.SignOutAllUseCase;

import io.reactivex.Scheduler;

/**
 * Creates one of three objects from three providers, selected by {@code kind}.
 */
public final class ThreeDependencyFactory implements Factory {

  /**
   * Builds a SignOutPresenter. Kinds 1 and up built a PairingPresenter and a SwitcherPresenter,
   * classes that the tree lacks and that nothing selected; they are dropped.
   */
  public final int kind;
  public final Provider first;
  public final Provider second;
  public final Provider third;

  /**
   * kind comes last here, after the three providers.
   */
  public ThreeDependencyFactory(Provider first, Provider second, Provider third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public Object get() {
    switch (kind) {
      default: {
        // The three providers must supply the types this kind casts to, or a ClassCastException is
        // thrown.
        SignOutAllUseCase signOutUseCase = (SignOutAllUseCase) first.get();
        // Order matters: the second provider gives the UI scheduler and the third the IO
        // scheduler.
        Scheduler uiScheduler = (Scheduler) second.get();
        Scheduler ioScheduler = (Scheduler) third.get();
        return new SignOutPresenter(signOutUseCase, uiScheduler, ioScheduler);
      }
    }
  }
}
