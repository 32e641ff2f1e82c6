package app.anr;

import analytics.AnalyticsTracker;

import com.prireto.jaguar.analytics.Event;

/**
 * An analytics tracker that presenters hand to their base class and also call by trackEvent, which
 * sends the event through track.
 */
public interface AnalyticsManager extends AnalyticsTracker {
    default void trackEvent(Event event) {
        track(event);
    }
}
