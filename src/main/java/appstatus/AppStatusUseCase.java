package appstatus;

import app.ui.LifecycleTracker;

/**
 * Whether the app is in front of the user: MainPresenter observes the push relevance state only
 * while this emits true. Each change of the app's visibility is emitted once.
 */
public final class AppStatusUseCase {
    public final LifecycleTracker lifecycleTracker;

    public AppStatusUseCase(LifecycleTracker lifecycleTracker) {
        this.lifecycleTracker = lifecycleTracker;
    }

    public final io.reactivex.i<Boolean> execute() {
        return lifecycleTracker.visibilityStream();
    }
}
