/*
 * Declares what a sink must do: track events, connectivity events and screen views, set plain and
 * vehicle properties, and switch tracking on or off.
 */
package analytics;

import com.prireto.jaguar.analytics.Event;

import app.di2.SecureStorageProvider;

import java.util.Map;

public interface AnalyticsSink {
    void track(Event analyticsEvent);

    void trackConnectivity(SecureStorageProvider event);

    void setProperties(Map<String, String> properties);

    void setEnabled(boolean enabled);

    void setVehicleProperties(VehicleAnalyticsProperty vehicleAnalyticsProperty);

    void trackScreenView(String screenName, String screenClass);
}
