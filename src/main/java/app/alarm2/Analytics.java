package app.alarm2;

/**
 * Analytics of guardian mode: each AnalyticsEvent is turned into one tracked event by the
 * implementation (AnalyticsEventMapper). Screens are tracked as the settings events that stand
 * for them.
 */
public interface Analytics {
    void trackEvent(AnalyticsEvent event);

    default void track(AnalyticsEvent event) {
        trackEvent(event);
    }

    default void trackScreen(PelteVoScreen screen) {
        trackEvent(screen.getEvent());
    }
}
