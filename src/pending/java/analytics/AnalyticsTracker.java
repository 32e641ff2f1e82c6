package analytics;

import com.prireto.jaguar.analytics.Event;

import app.di2.SecureStorageProvider;

import java.util.Map;

/**
 * Adds getPropertyValue and isEnabled on top of the calls it shares with AnalyticsSink.
 */
public interface AnalyticsTracker {
    void track(Event event);

    /** The name the schedule, charge and proactive callers track events under. */
    default void logEvent(Event event) {
        track(event);
    }

    void trackConnectivity(SecureStorageProvider event);
    String getPropertyValue(String propertyName);
    void trackScreenView(String screenName, String screenClass);

    boolean isEnabled();
    void setEnabled(final boolean enabled);

    void setProperties(Map<String, String> properties);

    void setVehicleProperties(VehicleAnalyticsProperty vehicleAnalyticsProperty);
}
