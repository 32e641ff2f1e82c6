/*
 * Implements RealNameActions by delegation. markCompleted and markIncomplete pass true or false to
 * the RealNameUpdater's getSingletonCompletableWith, and observeState returns the
 * RealNameViewModel's getSingletonObservable. It keeps no state beyond those two collaborators.
 */
package app.realname;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class RealNameActionsImpl implements RealNameActions {
    public final RealNameViewModel viewModel;
    public final RealNameUpdater updater;

    public RealNameActionsImpl(RealNameViewModel viewModel, RealNameUpdater updater) {
        this.viewModel = viewModel;
        this.updater = updater;
    }

    @Override
    public final Completable markCompleted() {
        // The true here, and the false in markIncomplete, is the only argument the updater
        // receives.
        return this.updater.getSingletonCompletableWith(true);
    }

    @Override
    public final Single<RealNameState> observeState() {
        return this.viewModel.getSingletonObservable();
    }

    @Override
    public final Completable markIncomplete() {
        return this.updater.getSingletonCompletableWith(false);
    }
}
