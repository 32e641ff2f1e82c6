package app.di.features;

import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;

import io.reactivex.functions.Consumer;

/**
 * Consumer with two captures; kind selects the branch. 13: a swipe on the lock/unlock button (the
 * presenter and its view): a swipe carried all the way (progress 1) completes the action.
 */
public final class StateConsumer implements Consumer {
  // Selects which branch accept runs
  public final int kind;
  public final Object target;
  public final Object argument;

  public StateConsumer(final int kind, final Object target, final Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void accept(final Object value) {
    switch (kind) {
      case 13: {
        LockUnlockButtonPresenter presenter = (LockUnlockButtonPresenter) target;
        LockUnlockButtonPresenter.SwipeProgress swipe = (LockUnlockButtonPresenter.SwipeProgress) value;
        if (swipe.progress >= 1) {
          presenter.userInteractionSubject.onNext(BaseRemotePresenter.UserInteraction.ANIMATION_COMPLETE);
        }
        return;
      }
      default:
        throw new IllegalStateException("StateConsumer: no case " + kind);
    }
  }
}
