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

    /** The name the socket and registration callers track their connectivity events under. */
    default void track(SecureStorageProvider event) {
        trackConnectivity(event);
    }
    String getPropertyValue(String propertyName);

    /** The name the socket client reads a stored property under. */
    default String getProperty(String propertyName) {
        return getPropertyValue(propertyName);
    }

    /** Sets one property (a null value clears it) through setProperties. */
    default void setProperty(String propertyName, String value) {
        Map<String, String> properties = new java.util.HashMap<>();
        properties.put(propertyName, value);
        setProperties(properties);
    }
    void trackScreenView(String screenName, String screenClass);

    boolean isEnabled();
    void setEnabled(final boolean enabled);

    void setProperties(Map<String, String> properties);

    void setVehicleProperties(VehicleAnalyticsProperty vehicleAnalyticsProperty);
}
