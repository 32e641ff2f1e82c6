package configuration;

import config.AppConfiguration;

/**
 * Holds the app configuration for the status bar component, which builds it through
 * NotificationsModuleFactory id 3.
 */
public final class ConfigurationUseCase {
    public final AppConfiguration configuration;

    public ConfigurationUseCase(AppConfiguration configuration) {
        this.configuration = configuration;
    }
}
