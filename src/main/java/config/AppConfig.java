package config;

/**
 * The app configuration that ConfigModule creates at start and the component hands to the screens
 * that ask for it; no caller reads anything from it.
 */
public final class AppConfig {

    public AppConfig() {
    }
}
