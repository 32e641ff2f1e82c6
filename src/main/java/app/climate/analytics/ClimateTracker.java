package app.climate.analytics;

/**
 * Records what the user does on the climate screens. ClimateAnalyticsTracker is the
 * implementation.
 */
public interface ClimateTracker {
    void track(ClimateEvent event);
}
