package config;

/**
 * Module handed to the application component at start. It holds the app configuration that
 * ObjectList's default kind hands on.
 */
public final class ConfigModule {
    public final AppConfig config;

    public ConfigModule() {
        this.config = new AppConfig();
    }
}
