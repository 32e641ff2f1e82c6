package weather;

/**
 * Ends the weather stream when the vehicle's weather data is not available.
 */
public final class WeatherUnavailable extends Exception {
}
