package app.lifecycle;

/**
 * Holds the activity lifecycle callbacks that the application registers at start.
 */
public final class LifecycleCallbacksHolder {
    public final ActivityTracker activityTracker;

    public LifecycleCallbacksHolder(ActivityTracker activityTracker) {
        this.activityTracker = activityTracker;
    }

    public final ActivityTracker getActivityTracker() {
        return activityTracker;
    }
}
