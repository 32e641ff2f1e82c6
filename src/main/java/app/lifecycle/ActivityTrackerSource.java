package app.lifecycle;

/**
 * Gives access to the tracker of the live activities.
 */
public interface ActivityTrackerSource {
    ActivityTracker asTracker();
}
